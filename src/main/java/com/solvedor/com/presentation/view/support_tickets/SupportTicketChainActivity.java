/*
 * Lists the user's support tickets in a paged RecyclerView backed by TicketListViewModel. The view
 * model and adapter are lazy and are created on first access in onCreate. The binding gets the
 * view model and this activity as lifecycle owner, and load state and navigation events are
 * observed through callbacks. Each onResume refreshes the current paging source, so the list
 * reloads on return.
 */
package com.solvedor.com.presentation.view.support_tickets;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.base.SpacingItemDecoration;
import app.binding.SearchBarBinding;
import app.home2.SwitchCallback;
import app.installer.report.CallbackDispatcher;
import app.tickets.TicketListViewModel;
import app.tickets3.TicketPagingSource;
import app.ticket.ui.TicketListAdapter;

import com.solvedor.com.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

public final class SupportTicketChainActivity extends BaseActivity {

    public static final int ZERO;
    public final Lazy viewModel$delegate;
    public final Lazy adapter$delegate;
    /** The same lazy as adapter$delegate (a TicketListAdapter), under the name callers use. */
    public Lazy adapter;
    public SearchBarBinding binding;

    static {
        ZERO = 0;
    }

    public SupportTicketChainActivity() {
        super();
        // With no locking, the view model must only be read on the main thread, where the
        // lifecycle methods run.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ChainViewModelProvider(this, null, null));
        ChainAdapterFactory factory = ChainAdapterFactory.INSTANCE;
        // The lazy calls the shared factory once, so this activity keeps a single adapter.
        adapter$delegate = LazyKt.lazy(factory);
        adapter = adapter$delegate;
    }

    public final TicketListViewModel getViewModel() {
        return (TicketListViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        int bindingInit = SearchBarBinding.ZERO;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // A null parent means no layout params come from a container; the root becomes the
        // activity content next.
        SearchBarBinding searchBinding = (SearchBarBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_message_ticket, null, false, null);
        Intrinsics.checkNotNullExpressionValue(searchBinding, "inflate(LayoutInflater.from(this))");
        binding = searchBinding;
        // Must come before setupToolbar, which looks up the toolbar inside this content view.
        setContentView(searchBinding.getRoot());

        setupToolbar(R.id.toolbar_main_material_layout, getStringProvider().getString("ticket_messages_title"));
        BaseActivity.setBackArrowVisibleDefault(this, false, 1, null);

        SearchBarBinding binding = this.binding;
        // Kotlin's lateinit check: throws UninitializedPropertyAccessException if the binding was
        // never set.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView itemsList = binding.itemsList;
        itemsList.setHasFixedSize(false);
        // Both spacing values are 16dp turned into pixels; at density 2.0 each becomes (int)(16 *
        // 2.0) = 32 px.
        itemsList.addItemDecoration(new SpacingItemDecoration(Integer.valueOf((int)(16 * this.getResources().getDisplayMetrics().density)), Integer.valueOf((int)(16 * this.getResources().getDisplayMetrics().density)), true));
        itemsList.setAdapter((TicketListAdapter) adapter$delegate.getValue());

        SearchBarBinding binding0 = this.binding;
        if (binding0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding0.setViewModel(getViewModel());
        // Lets the binding observe the view model's LiveData for as long as the activity lives.
        binding.setLifecycleOwner(this);

        bindViewModel(getViewModel());
        // Load state and navigation events go to callbacks that hold this activity, selected by
        // the numbers 15 and 18.
        getViewModel().loadState
                .observe(this, new SwitchCallback(this, 15));
        getViewModel().navigationEvents.observe(this,
                new CallbackDispatcher(this, 18));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The source is null until the data source has published one, and then the refresh is
        // skipped.
        TicketPagingSource source = getViewModel().getDataSource().sourceLiveData.getValue();
        if (source != null) {
            source.refresh();
        }
    }
}
