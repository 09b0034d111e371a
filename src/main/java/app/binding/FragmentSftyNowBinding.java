package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_sfty_now: the card list inside a pull-to-refresh layout, between
 * a top and a bottom view. SftyNowFragment builds it from the views it looks up.
 */
public final class FragmentSftyNowBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final View sftyNowBottom;

    public final RecyclerView sftyNowRecyclerView;

    public final View sftyNowTop;

    public final SwipeRefreshLayout swipeToRefresh;

    public FragmentSftyNowBinding(ConstraintLayout rootView, View sftyNowBottom,
            RecyclerView sftyNowRecyclerView, View sftyNowTop, SwipeRefreshLayout swipeToRefresh) {
        this.rootView = rootView;
        this.sftyNowBottom = sftyNowBottom;
        this.sftyNowRecyclerView = sftyNowRecyclerView;
        this.sftyNowTop = sftyNowTop;
        this.swipeToRefresh = swipeToRefresh;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
