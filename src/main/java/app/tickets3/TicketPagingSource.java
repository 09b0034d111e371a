package app.tickets3;

import actions.SwitchedAction;

import androidx.lifecycle.t_2;

import app.home2.DeviceMessenger;
import app.home2.SwitchedCallback;
import app.livedata.OneShotLiveData;
import app.tickets2.TicketsViewModel;

import com.solvedor.com.data.model.response.tickets.TicketData;
import com.solvedor.com.data.model.response.wrapers.PagedData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import t1.f_2;

/**
 * Keys are page numbers starting at 1, and pages are only loaded forward.
 */
public final class TicketPagingSource extends f_2<Integer, TicketData> {

    public final OneShotLiveData<Throwable> errors;

    public pi.b_2 pendingRequest;

    public final t_2<Boolean> loading;

    public final pi.a_2 disposables;

    public final DeviceMessenger repository;

    public TicketPagingSource(pi.a_2 compositeDisposable, DeviceMessenger ticketRepository) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(ticketRepository, "ticketRepository");
        this.disposables = compositeDisposable;
        this.repository = ticketRepository;
        this.errors = new OneShotLiveData<>();
        this.loading = new t_2<>();
    }

    @Override
    public void k(f_2.f_3<Integer> loadParams, f_2.a_2<Integer, TicketData> callback) {
        // A null key throws here before any request is made.
        Object key = loadParams.a;
        Intrinsics.checkNotNullExpressionValue(key, "params.key");
        int page = ((Number) key).intValue();
        fetchPage(page, loadParams.b, new RangeResultHandler(page, callback));
    }

    /**
     * Left empty, so no page before the current one is ever loaded.
     */
    @Override
    public void l(f_2.f_3<Integer> loadParams, f_2.a_2<Integer, TicketData> callback) {
    }

    @Override
    public void m(f_2.e<Integer> loadInitialParams, f_2.c_2<Integer, TicketData> callback) {
        // The initial load always asks for page 1.
        fetchPage(1, loadInitialParams.a, new InitialResultHandler(callback));
    }

    public final void fetchPage(int i, int i2, Function1<? super PagedData<TicketData>, Unit> function1) {
        final TicketsViewModel source = this.repository.ticketsSource;
        mi.t_2 request = gb.d_2.k(source.fetchTickets(source.ticketsWebService.fetchTickets(i, i2)));
        MappingFunction mapper = MappingFunction.mapper0;
        // mapper0 rewraps the page's list before the result reaches the handlers.
        mi.t_2 completable = gb.d_2.k(new bj.t_2<>(request, mapper)).i(new SwitchedCallback(this, 0));
        SwitchedAction finallyAction = new SwitchedAction(this, 5);
        // Overwrites pendingRequest, so cancelRequest disposes only the latest request. Earlier
        // ones are reachable only through the shared disposables.
        pi.b_2 disposable = this.pendingRequest = lj.a_2.f(new bj.i<>(completable, finallyAction), new ErrorPoster(this.errors), new SuccessHandler(function1));
        // Added to the shared composite as well, so disposing that composite also stops this
        // request.
        this.disposables.b(disposable);
    }

    public final void cancelRequest() {
        super.b();
        pi.b_2 disposable = this.pendingRequest;
        // Before any load has started there is no request to dispose.
        if (disposable != null) {
            disposable.f();
        }
    }
}
