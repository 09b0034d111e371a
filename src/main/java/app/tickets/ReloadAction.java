package app.tickets;

import app.tickets3.TicketPagingSource;

public final class ReloadAction extends bk.i implements ak.l_2 {
    public final TicketListViewModel viewModel;

    public ReloadAction(TicketListViewModel ticketListViewModel) {
        super(1);
        this.viewModel = ticketListViewModel;
    }

    @Override
    public Object j(Object obj) {
        // Only the current paging source is cancelled. If none exists yet, the value is null and
        // nothing happens.
        TicketPagingSource ticketPagingSource = this.viewModel.getDataSource().sourceLiveData.getValue();
        if (ticketPagingSource != null) {
            ticketPagingSource.cancelRequest();
        }
        return qj.n_2.a;
    }
}
