/*
 * Finishes the first paging load. It takes the fetched page of tickets and hands its list to the
 * paging callback with no previous key, and with a next key only when the response reports more
 * than one page.
 */
package app.tickets3;

import com.solvedor.com.data.model.response.tickets.TicketData;
import com.solvedor.com.data.model.response.wrapers.PagedData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.paging.PageKeyedDataSource;

public final class InitialResultHandler extends Lambda implements Function1 {
    public final PageKeyedDataSource.LoadInitialCallback<Integer, TicketData> callback;

    public InitialResultHandler(PageKeyedDataSource.LoadInitialCallback<Integer, TicketData> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        PagedData<TicketData> it = (PagedData<TicketData>) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // the initial load spans pages 1 and 2
        Integer nextPage = it.getPages() > 1 ? Integer.valueOf(2 + 1) : null;
        // The null previous key tells the paging library there is nothing before this page.
        this.callback.onResult(it.getList(), null, nextPage);
        return Unit.INSTANCE;
    }
}
