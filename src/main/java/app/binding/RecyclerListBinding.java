/*
 * Declares a list screen as an abstract data-binding base. The screen has a main RecyclerView
 * inside a container, a secondary list and a search footer, all driven by an
 * AgreementInstallViewModel that a subclass binds. The container is also exposed as searchResults,
 * and setViewModel forwards to the abstract setListState, so both setter names reach the same
 * binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.presentation.view.customview.TextViewCustom;

import app.toolbar.SearchFooterView;
import app.installer.ui.AgreementInstallViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block, since a static final field without an initializer must be
     * set there.
     */
    public static final int layoutVersion;

    public final FrameLayout listContainer;

    public final RecyclerView listView;

    public final SearchFooterView footer;

    public final RecyclerView secondaryListView;

    /** The container of the search results (the same view as listContainer). */
    public final FrameLayout searchResults;

    static {
        layoutVersion = 0;
    }

    /**
     * The views arrive in layout order; the header text view is received here but is not kept in a
     * field.
     */
    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView
        , TextViewCustom headerText
        , FrameLayout listContainer
        , RecyclerView secondaryListView
        , SearchFooterView footer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.listContainer = listContainer;
        // Both fields refer to one FrameLayout, so a change made through either name applies to
        // the same view.
        this.searchResults = listContainer;
        this.secondaryListView = secondaryListView;
        this.footer = footer;
    }

    /**
     * Subclasses store the view model and request a rebind; setViewModel relies on this method.
     */
    public abstract void setListState(AgreementInstallViewModel listState);

    /** The same as setListState. */
    public void setViewModel(AgreementInstallViewModel viewModel) {
        setListState(viewModel);
    }

}
