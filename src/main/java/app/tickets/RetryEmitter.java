package app.tickets;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RetryEmitter extends Lambda implements Function1 {
    public final TicketListViewModel viewModel;

    public RetryEmitter(TicketListViewModel ticketListViewModel) {
        super(1);
        this.viewModel = ticketListViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // Ignores its argument and pushes Unit.INSTANCE into refreshTrigger, which feeds the reload
        // subscription.
        this.viewModel.refreshTrigger.onNext(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
