/*
 * Binds a ticket search screen to a TicketListViewModel. Its pagedTickets and searchQuery LiveData
 * are observed as fields 0 and 1 and mark dirty bits 1 and 2, while setting the view model marks
 * bit 4. executeBindings puts the query into the search input, hides the clear icon for an empty
 * query and hands the paged tickets to the list's TicketListAdapter. Text typed by the user flows
 * back through notifyTextChanged into searchQuery, and a tap on the clear icon starts a ticket
 * search through the view model's messenger. The text watcher and the click listener are attached
 * on the initial pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.data.model.response.tickets.TicketData;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.home2.DeviceMessenger;
import app.home2.RepositoryLambda;
import app.tickets.TicketListViewModel;
import app.base.ViewExtensionsKt;
import app.encoding2.ToolbarBinding;
import adapters.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.paging.PagedList;
import app.ticket.ui.TicketListAdapter;
import io.reactivex.Single;
import ui.listener.ClickListener;
import ui.listener.TextChangeListener;
import utils.AppHelpers;
import rxutils.RxUtils;
import io.reactivex.rxkotlin.SubscribersKt;
import app.tickets.ThrowablePosterFn;
import app.tickets.RetryEmitter;

public class TicketSearchBinding extends SearchBarBinding implements ClickListener.ClickHandler, TextChangeListener.TextChangeHandler {
    public final View.OnClickListener sendClickListener;
    public final TextViewBindingAdapter.OnTextChanged textWatcher;
    // 1: pagedTickets, 2: searchQuery, 4: viewModel, 8: initial binding
    public long dirtyFlags;

    public TicketSearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped, and only the toolbar comes from the id table, at index 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TicketSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two LiveData registrations; the toolbar slot is wrapped with
        // ToolbarBinding.bind when present and left null otherwise.
        super(bindingComponent, root, 2
                , (AppCompatEditTextCustom) bindings[2]
                , (RecyclerView) bindings[1]
                , (ImageView) bindings[3]
                , bindings[4] != null ? ToolbarBinding.bind((View) bindings[4]) : null);
        this.dirtyFlags = -1;
        this.searchInput.setTag((Object) null);
        this.itemsList.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.clearIcon.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // The click id 2 and the text id 1 are passed back to onItemClick and notifyTextChanged,
        // and neither handler checks them because each has only one source.
        this.sendClickListener = new ClickListener(this, 2);
        this.textWatcher = new TextChangeListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
            case 1:
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable TicketListViewModel ticketSearchViewModel) {
        this.mViewModel = ticketSearchViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }

    @Override
    public final void notifyTextChanged(int id, CharSequence msg, int before, int removed, int added) {
        TicketListViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            if (!Objects.equals(viewModel.searchQuery.getValue(), msg.toString())) {
                viewModel.searchQuery.setValue(msg.toString());
            }
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        TicketListViewModel viewModel = this.mViewModel;
        AppHelpers.hideKeyboard(view);
        if (viewModel != null) {
            DeviceMessenger messenger = viewModel.messenger;
            String query = viewModel.searchQuery.getValue();
            viewModel.addDisposable(SubscribersKt.subscribeBy(
                    viewModel.trackLoading(messenger.searchTickets(query == null ? "" : query, null)
                            .delaySubscription(Single.timer(1L, TimeUnit.SECONDS))
                            .map(new RepositoryLambda(viewModel, 23))),
                    new ThrowablePosterFn(viewModel.errorEvent), new RetryEmitter(viewModel)));
        }
    }

    @Override
    public void executeBindings() {
        boolean searchQueryIsEmpty = false;
        PagedList<TicketData> resource = null;
        String searchQueryGet = null;
        long dirtyFlags;
        // Flags are read and cleared under the lock. Mask 15 matches any bit, 13 covers
        // pagedTickets, the view model or the initial pass, and 14 covers searchQuery, the view
        // model or the initial pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TicketListViewModel viewModel = this.mViewModel;
        TicketListAdapter ticketsAdapter = null;
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData<PagedList<TicketData>> ticketListViewModelPagedTickets = null;
                if (viewModel != null) {
                    ticketListViewModelPagedTickets = viewModel.pagedTickets;
                }
                this.updateLiveDataRegistration(0, ticketListViewModelPagedTickets);
                resource = ticketListViewModelPagedTickets != null ? ticketListViewModelPagedTickets.getValue() : null;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<String> ticketListViewModelSearchQuery = null;
                if (viewModel != null) {
                    ticketListViewModelSearchQuery = viewModel.searchQuery;
                }
                this.updateLiveDataRegistration(1, ticketListViewModelSearchQuery);
                searchQueryGet = ticketListViewModelSearchQuery != null ? ticketListViewModelSearchQuery.getValue() : null;
                // A null query and an empty one both count as empty: null or "" hides the clear
                // icon, and "abc" shows it.
                boolean searchQueryEmptyString = searchQueryGet != null ? searchQueryGet.isEmpty() : false;
                if (searchQueryGet == null) {
                    searchQueryIsEmpty = true;
                }
                searchQueryIsEmpty |= searchQueryEmptyString;
            }
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, searchQueryGet);
            ViewExtensionsKt.setGoneIfTrue(this.clearIcon, searchQueryIsEmpty);
        }
        // Bit 8 is set only by the constructor and invalidateAll, so the watcher and the
        // clear-icon listener are attached once per full binding.
        if ((dirtyFlags & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, this.textWatcher, null, null);
            ViewExtensionsKt.setDebouncedClickListener(this.clearIcon, this.sendClickListener);
        }
        // The paged list reaches the screen only if the RecyclerView already holds a
        // TicketListAdapter; with no adapter, or one of another type, the value is dropped until a
        // later rebind.
        if ((dirtyFlags & 13) != 0) {
            RecyclerView itemsList = this.itemsList;
            RecyclerView.Adapter adapter = itemsList.getAdapter();
            if (adapter instanceof TicketListAdapter) {
                ticketsAdapter = (TicketListAdapter) adapter;
            }
            if (ticketsAdapter != null) {
                ticketsAdapter.setResource(resource);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            this.setViewModel((TicketListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Initialized in the static block when the class loads, so it is ready before any constructor
     * passes it to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
}
