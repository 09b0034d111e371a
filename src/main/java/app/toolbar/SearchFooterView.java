package app.toolbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the search toolbar layout (imported as app.toolbar, b6, layouts and views
 * SearchFooterView): back, close/help and open-search buttons, the search panel and the title.
 * The views are typed View; callers cast them to the layout's classes (the panel is a
 * SearchPanelButtonAction).
 */
public final class SearchFooterView implements ViewBinding {

    public final View root;

    public final View backButton;

    public final View helpButton;

    public final View searchButton;

    public final View searchPanel;

    public final View titleView;

    public SearchFooterView(ConstraintLayout root, ImageView backButton, ImageView helpButton,
            ImageView searchButton, View searchPanel, TextView titleView) {
        this.root = root;
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.searchButton = searchButton;
        this.searchPanel = searchPanel;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
