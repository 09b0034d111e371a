/*
 * One-argument callback used as the item handler of the ticket reload stream. It ignores its
 * argument and calls cancelRequest on the factory's current paging source.
 */
package app.tickets;

import kotlin.jvm.internal.Lambda;
import app.tickets3.TicketPagingSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReloadAction extends Lambda implements Function1 {
    public final TicketListViewModel viewModel;

    public ReloadAction(TicketListViewModel ticketListViewModel) {
        super(1);
        this.viewModel = ticketListViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        TicketPagingSource ticketPagingSource = this.viewModel.getDataSource().sourceLiveData.getValue();
        // getValue is null until a source has been published, and then nothing is cancelled.
        if (ticketPagingSource != null) {
            ticketPagingSource.cancelRequest();
        }
        return Unit.INSTANCE;
    }
}
