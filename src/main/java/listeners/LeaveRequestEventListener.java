package listeners;

import androidx.lifecycle.LiveData;

import app.tickets3.TicketPagingSource;

import kotlin.jvm.functions.Function1;

/**
 * Switch-map function of the ticket list: from the current paging source to its errors.
 */
public final class LeaveRequestEventListener implements Function1<TicketPagingSource, LiveData<Throwable>> {
    public static final LeaveRequestEventListener INSTANCE = new LeaveRequestEventListener();

    @Override
    public LiveData<Throwable> invoke(TicketPagingSource source) {
        return source.errors;
    }
}
