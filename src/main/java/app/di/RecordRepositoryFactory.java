package app.di;

import api.TicketApi;
import app.home2.LocalizedKeyResolver;
import app.tickets2.TicketsViewModel;

/**
 * Creates the {@link TicketsViewModel} single.
 */
public final class RecordRepositoryFactory extends bk.i implements ak.p_2 {
    public static final RecordRepositoryFactory INSTANCE = new RecordRepositoryFactory();

    public RecordRepositoryFactory() {
        super(2);
    }

    /**
     * Each call of g constructs a new TicketsViewModel. The resolver and the ticket API are
     * fetched left to right in constructor parameter order.
     */
    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        return new TicketsViewModel((LocalizedKeyResolver)$this$single.b(bk.q_2.a(LocalizedKeyResolver.class), null, null), (TicketApi)$this$single.b(bk.q_2.a(TicketApi.class), null, null));
    }
}
