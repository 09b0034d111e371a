package app.tickets;

public final class RetryEmitter extends bk.i implements ak.l_2 {
    public final TicketListViewModel viewModel;

    public RetryEmitter(TicketListViewModel ticketListViewModel) {
        super(1);
        this.viewModel = ticketListViewModel;
    }

    @Override
    public Object j(Object obj) {
        // Ignores its argument and pushes qj.n_2.a into refreshTrigger, which feeds the reload
        // subscription.
        this.viewModel.refreshTrigger.h(qj.n_2.a);
        return qj.n_2.a;
    }
}
