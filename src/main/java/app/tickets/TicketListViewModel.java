package app.tickets;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import followme.ui.BaseViewModel;
import base.SelectedState;
import com.solvedor.com.data.model.response.tickets.TicketData;
import com.solvedor.com.data.model.user.User;
import devicesetup.ForwardingCallback;
import listeners.LeaveRequestEventListener;
import app.livedata.OneShotLiveData;
import paging.DataSourceFactoryList;
import app.tickets3.TicketPagingSourceFactory;
import app.installer.report.CallbackDispatcher;
import repository.TicketsRepository;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class TicketListViewModel extends BaseViewModel {
    public final OneShotLiveData<NavigationEvent> navigationEvents = new OneShotLiveData();
    public final LiveData<t1.h_2<TicketData>> pagedTickets;
    /**
     * The factory is built on first use from disposables and ticketsRepository, so that field must
     * be set before the first getDataSource() call.
     */
    public final qj.e dataSourceLazy$delegate = k5.b_2.H(new DataSourceProvider());
    public final nj.b_2<qj.n_2> refreshTrigger = new nj.b_2<>();
    public final TicketsRepository ticketsRepository;
    public final MutableLiveData<String> searchQuery = new MutableLiveData();

    public TicketListViewModel(TicketsRepository ticketsRepository) {
        a5.c_2.p(ticketsRepository, "ticketsRepository");
        // Must stay before getDataSource() below, because building the lazy factory reads this
        // field.
        this.ticketsRepository = ticketsRepository;
        t1.h_2.b_2 pagingConfig = TicketPagingSourceFactory.pagedListConfig;
        TicketPagingSourceFactory dataSource = getDataSource();
        if (dataSource == null) {
            throw new IllegalArgumentException("DataSource.Factory must be provided");
        }
        Executor mainThreadExecutor = m.a_2.t;
        Executor ioThreadExecutor = m.a_2.u;
        LiveData pagedList = new t1.e(ioThreadExecutor, null, dataSource, pagingConfig, mainThreadExecutor, ioThreadExecutor).b;
        a5.c_2.o(pagedList, "LivePagedListBuilder(pag\u2026.pagedListConfig).build()");
        this.pagedTickets = pagedList;
        LiveData map = Transformations.b(getDataSource().sourceLiveData, SelectedState.INSTANCE);
        this.loadingFlag.q(map, new ForwardingCallback(this, 15));
        Transformations.b(getDataSource().sourceLiveData, LeaveRequestEventListener.INSTANCE).k(new CallbackDispatcher(this, 24));
        User currentUser = ticketsRepository.currentUserRepository.getCurrentUser();
        Long userId = currentUser == null ? null : currentUser.getId();
        // A current user with an id is required. A null userId fails here, or at longValue() on
        // the next line.
        a5.c_2.n(userId);
        mi.m_2 observable = ticketsRepository.socketRepository.fetchDevices(userId.longValue()).t(androidx.camera.lifecycle.b_2.F).E(DataSourceFactoryList.INSTANCE);
        // Errors from the merged stream are posted to errorSubject through ThrowablePosterAdapter.
        // Every other emission runs ReloadAction, which cancels the current page request.
        // addDisposable ties the subscription to this view model.
        Objects.requireNonNull(this.refreshTrigger, "other is null");
        // Reload the tickets whenever the ticket stream or the refresh trigger emits
        addDisposable(lj.a_2.i(mi.m_2.F(observable, this.refreshTrigger).I(2L, TimeUnit.SECONDS).G(oi.a_2.a()), new ThrowablePosterAdapter(this.errorSubject), null, new ReloadAction(this), 2));
    }

    /**
     * Each call goes through the lazy delegate. The constructor and ReloadAction both read
     * sourceLiveData from the factory it returns.
     */
    public final TicketPagingSourceFactory getDataSource() {
        qj.e lazy = this.dataSourceLazy$delegate;
        return (TicketPagingSourceFactory) lazy.getValue();
    }

    private final class DataSourceProvider extends bk.i implements ak.a_2 {
        DataSourceProvider() {
            super(0);
        }

        @Override
        public Object b() {
            return new TicketPagingSourceFactory(TicketListViewModel.this.disposables, TicketListViewModel.this.ticketsRepository);
        }
    }
}
