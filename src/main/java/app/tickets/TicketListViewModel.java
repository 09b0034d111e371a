/*
 * Backs the paged ticket list. A lazily created TicketPagingSourceFactory feeds a LiveData of
 * paged tickets fetched on the IO executor, and each source it publishes drives the loading flag
 * and a second observer. A device stream from the socket repository is merged with refreshTrigger
 * and sampled every two seconds, and it calls ReloadAction on the main thread. Stream errors go to
 * errorSubject.
 */
package app.tickets;

import app.installer.SubscribeStubs;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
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
import app.home2.DeviceMessenger;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.PagedList;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.subjects.PublishSubject;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TicketListViewModel extends BaseViewModel {
    public final OneShotLiveData<NavigationEvent> navigationEvents = new OneShotLiveData();
    public final LiveData<PagedList<TicketData>> pagedTickets;
    /**
     * LazyKt.lazy without a mode is synchronized, so every caller gets the one factory instance.
     */
    public final Lazy dataSourceLazy$delegate = LazyKt.lazy(new DataSourceProvider());
    /**
     * RetryEmitter pushes into this subject to ask for a reload apart from the device stream.
     */
    public final PublishSubject<Unit> refreshTrigger = PublishSubject.create();
    public final DeviceMessenger ticketsRepository;
    public final MutableLiveData<String> searchQuery = new MutableLiveData();
    /** The loading flag the screen shows (loadingFlag, fed by the current source). */
    public final LiveData<Boolean> loadState = loadingFlag;
    /** The view model's disposables, shared with the paging sources. */
    public final io.reactivex.disposables.CompositeDisposable disposables = compositeDisposable;
    /** The same repository as ticketsRepository, under the name the ticket screen binding uses. */
    public final DeviceMessenger messenger;

    public TicketListViewModel(DeviceMessenger ticketsRepository) {
        Intrinsics.checkNotNullParameter(ticketsRepository, "ticketsRepository");
        this.ticketsRepository = ticketsRepository;
        this.messenger = ticketsRepository;
        PagedList.Config pagingConfig = TicketPagingSourceFactory.pagedListConfig;
        // Must stay after ticketsRepository is assigned, because this first call creates the
        // factory, which reads that field.
        TicketPagingSourceFactory dataSource = getDataSource();
        if (dataSource == null) {
            throw new IllegalArgumentException("DataSource.Factory must be provided");
        }
        Executor mainThreadExecutor = ArchTaskExecutor.getMainThreadExecutor();
        Executor ioThreadExecutor = ArchTaskExecutor.getIOThreadExecutor();
        // Only the fetch executor is set, so page loads run on the IO pool; the factory and config
        // stay fixed for this LiveData.
        LiveData pagedList = new androidx.paging.LivePagedListBuilder(dataSource, pagingConfig).setFetchExecutor(ioThreadExecutor).build();
        Intrinsics.checkNotNullExpressionValue(pagedList, "LivePagedListBuilder(pag\u2026.pagedListConfig).build()");
        this.pagedTickets = pagedList;
        // switchMap follows sourceLiveData, so each newly published source replaces the previous
        // one as the input of loadingFlag.
        LiveData map = Transformations.switchMap(getDataSource().sourceLiveData, SelectedState.INSTANCE);
        this.loadingFlag.addSource(map, new ForwardingCallback(this, 15));
        // observeForever is not tied to any lifecycle, so this observer gets updates until it is
        // removed.
        Transformations.switchMap(getDataSource().sourceLiveData, LeaveRequestEventListener.INSTANCE).observeForever(new CallbackDispatcher(this, 24));
        User currentUser = ticketsRepository.currentUserRepository.getCurrentUser();
        Long userId = currentUser == null ? null : currentUser.getId();
        // Throws when there is no current user or the user has no id, so the view model must be
        // created with a user present.
        Intrinsics.checkNotNull(userId);
        Observable observable = ticketsRepository.socketRepository.fetchDevices(userId.longValue()).filter(androidx.camera.lifecycle.b_2.F).map(DataSourceFactoryList.INSTANCE);
        // In the subscription below, sample emits only the newest item of each two-second window.
        // Three triggers within one window give a single ReloadAction call at its end, and a quiet
        // window gives none. An error from either merged stream ends the subscription.
        Objects.requireNonNull(this.refreshTrigger, "other is null");
        // Reload the tickets whenever the ticket stream or the refresh trigger emits
        addDisposable(SubscribersKt.subscribeBy(Observable.merge(observable, this.refreshTrigger).sample(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()), new ThrowablePosterAdapter(this.errorSubject), SubscribeStubs.ON_COMPLETE, new ReloadAction(this)));
    }

    /**
     * Shows the screen's loading flag (loadState) while the request runs.
     */
    public final <T> io.reactivex.Single<T> trackLoading(io.reactivex.Single<T> single) {
        return applyLoadingToObservable(single);
    }

    public final TicketPagingSourceFactory getDataSource() {
        Lazy lazy = this.dataSourceLazy$delegate;
        return (TicketPagingSourceFactory) lazy.getValue();
    }

    private final class DataSourceProvider extends Lambda implements Function0 {
        DataSourceProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Passes the view model's disposables and repository, so every factory works on the
            // same ones.
            return new TicketPagingSourceFactory(TicketListViewModel.this.disposables, TicketListViewModel.this.ticketsRepository);
        }
    }
}
