package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.presentation.view.customview.SearchPanel;

import app.installer.ui.ZoneAssignViewModel;

/**
 * Base binding for a searchable list: a RecyclerView with a SearchPanel. mSearchItem holds the
 * ZoneAssignViewModel given to setSearchItem.
 */
public abstract class SearchListBinding extends ViewDataBinding {
    public static final int NONE;
    public ZoneAssignViewModel mSearchItem;
    public final RecyclerView recyclerView;
    public final SearchPanel searchPanel;
    /**
     * The list under the name the agreement screen uses; the same view as recyclerView.
     */
    public final RecyclerView agreementsList;
    /**
     * The placeholder constant callers read as BINDING_FLAGS (the same value as NONE).
     */
    public static final int BINDING_FLAGS = 0;

    static {
        NONE = 0;
    }

    public abstract void setSearchItem(ZoneAssignViewModel zoneAssignViewModel);

    public SearchListBinding(Object obj, View view, int i, RecyclerView recyclerView, SearchPanel searchPanel) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.agreementsList = recyclerView;
        this.searchPanel = searchPanel;
    }
}
