package app.tickets2;

import kotlin.jvm.internal.Intrinsics;

import api.TicketApi;

import app.home2.LocalizedKeyResolver;

import app.auth.BaseRepository;

/**
 * Only holds the tickets web service. String lookup is handed to the base class.
 */
public final class TicketsViewModel extends BaseRepository {


    public final TicketApi ticketsWebService;

    public TicketsViewModel(LocalizedKeyResolver stringRepository, TicketApi ticketsWebService) {
        super(stringRepository);
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(ticketsWebService, "ticketsWebService");
        this.ticketsWebService = ticketsWebService;
    }

    /** A page of tickets from the server, unwrapped to its PagedData; a failed reply fails it. */
    public final io.reactivex.Single fetchTickets(io.reactivex.Single single) {
        return unwrapPaged(single);
    }

}
