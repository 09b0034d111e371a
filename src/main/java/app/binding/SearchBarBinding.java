/*
 * Abstract binding for a search screen: it keeps the search input, the results RecyclerView, the
 * clear icon and a TicketListViewModel, and leaves setting the model and refreshing views to a
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.encoding2.ToolbarBinding;
import app.tickets.TicketListViewModel;

import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;

public abstract class SearchBarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * The placeholder constant callers read as ZERO (the same value as DEFAULT_VALUE).
     */
    public static final int ZERO = 0;

    static {
        DEFAULT_VALUE = 0;
    }

    public final AppCompatEditTextCustom searchInput;

    public final RecyclerView itemsList;

    public final ImageView clearIcon;

    public TicketListViewModel mViewModel;

    /**
     * The toolbar binding is accepted but not stored.
     */
    public SearchBarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatEditTextCustom searchInput, RecyclerView itemsList,
            ImageView clearIcon, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.itemsList = itemsList;
        this.clearIcon = clearIcon;
    }

    public abstract void setViewModel(TicketListViewModel viewModel);
}
