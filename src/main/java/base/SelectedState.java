package base;

import androidx.lifecycle.LiveData;

import app.tickets3.TicketPagingSource;

import kotlin.jvm.functions.Function1;

/**
 * Switch-map function of the ticket list: from the current paging source to its loading flag.
 */
public final class SelectedState implements Function1<TicketPagingSource, LiveData<Boolean>> {
    public static final SelectedState INSTANCE = new SelectedState();

    @Override
    public LiveData<Boolean> invoke(TicketPagingSource source) {
        return source.loading;
    }
}
