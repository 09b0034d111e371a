/*
 * Loads tickets page by page for the paging library, forward only. loadInitial fetches page 1 and
 * loadAfter fetches the page named by its key, and both go through fetchPage with a handler that
 * works out the next key and fills the paging callback. fetchPage asks the repository's tickets
 * source for the page and reverses each page's list. It subscribes, posts any failure to errors,
 * and records the subscription both in pendingRequest and in the composite shared with the
 * factory. refresh and cancelRequest invalidate this source so the factory makes a new one.
 */
package app.tickets3;

import actions.SwitchedAction;

import androidx.lifecycle.MutableLiveData;

import app.home2.DeviceMessenger;
import app.home2.SwitchedCallback;
import app.livedata.OneShotLiveData;
import app.tickets2.TicketsViewModel;

import com.solvedor.com.data.model.response.tickets.TicketData;
import com.solvedor.com.data.model.response.wrapers.PagedData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PageKeyedDataSource;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleDoOnEvent;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.rxkotlin.SubscribersKt;

public final class TicketPagingSource extends PageKeyedDataSource<Integer, TicketData> {

    /**
     * Fed by ErrorPoster via postValue, so failures can be reported from any thread.
     */
    public final OneShotLiveData<Throwable> errors;

    /**
     * Holds only the latest subscription. An earlier one is overwritten here but stays in
     * disposables.
     */
    public Disposable pendingRequest;

    public final MutableLiveData<Boolean> loading;

    /**
     * Owned by the caller and shared across every source the factory creates. Each request is
     * added here, so clearing it cancels all of them.
     */
    public final CompositeDisposable disposables;

    public final DeviceMessenger repository;

    /** The error stream under the name a data-source mapping reads (the same as errors). */
    public final OneShotLiveData<Throwable> data;

    public TicketPagingSource(CompositeDisposable compositeDisposable, DeviceMessenger ticketRepository) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(ticketRepository, "ticketRepository");
        this.disposables = compositeDisposable;
        this.repository = ticketRepository;
        this.errors = new OneShotLiveData<>();
        this.data = this.errors;
        this.loading = new MutableLiveData<>();
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> loadParams, PageKeyedDataSource.LoadCallback<Integer, TicketData> callback) {
        Object key = loadParams.key;
        Intrinsics.checkNotNullExpressionValue(key, "params.key");
        // The key is the next key set by the previous load's handler; for example, it is 3 right
        // after the initial load.
        int page = ((Number) key).intValue();
        fetchPage(page, loadParams.requestedLoadSize, new RangeResultHandler(page, callback));
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> loadParams, PageKeyedDataSource.LoadCallback<Integer, TicketData> callback) {
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> loadInitialParams, PageKeyedDataSource.LoadInitialCallback<Integer, TicketData> callback) {
        // Always starts at page 1, with the load size the paging library asks for.
        fetchPage(1, loadInitialParams.requestedLoadSize, new InitialResultHandler(callback));
    }

    /**
     * Fetches page i with page size i2 and passes the page to function1 on success. Every call
     * opens a new subscription, even while an earlier one is still running.
     */
    public final void fetchPage(int i, int i2, Function1<? super PagedData<TicketData>, Unit> function1) {
        final TicketsViewModel source = this.repository.ticketsSource;
        Single request = gb.d_2.k(source.fetchTickets(source.ticketsWebService.fetchTickets(i, i2)));
        MappingFunction mapper = MappingFunction.mapper0;
        // mapper0 reverses the list inside each page before it reaches the handler. The subscribe
        // callback is bound to this source and runs when the request starts.
        Single completable = gb.d_2.k(new SingleMap<>(request, mapper)).doOnSubscribe(new SwitchedCallback(this, 0));
        SwitchedAction finallyAction = new SwitchedAction(this, 5);
        // SingleDoOnEvent runs its action on both success and error, before the downstream
        // callback. Errors go to errors, and successes go through SuccessHandler to the given
        // handler.
        Disposable disposable = this.pendingRequest = SubscribersKt.subscribeBy(new SingleDoOnEvent<>(completable, finallyAction), new ErrorPoster(this.errors), new SuccessHandler(function1));
        this.disposables.add(disposable);
    }

    /** Reloads the list from the first page: this source is invalidated and the factory makes a new one. */
    public final void refresh() {
        invalidate();
    }

    public final void cancelRequest() {
        // Invalidates first, so the paging library stops using this source, and then stops any
        // request still running. With no request made yet, only the invalidation happens.
        super.invalidate();
        Disposable disposable = this.pendingRequest;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
