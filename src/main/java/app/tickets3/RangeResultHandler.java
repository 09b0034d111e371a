package app.tickets3;

import com.solvedor.com.data.model.response.tickets.TicketData;
import com.solvedor.com.data.model.response.wrapers.PagedData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.paging.PageKeyedDataSource;

public final class RangeResultHandler extends Lambda implements Function1 {
    public final PageKeyedDataSource.LoadCallback<Integer, TicketData> callback;

    public final int page;

    public RangeResultHandler(int i, PageKeyedDataSource.LoadCallback<Integer, TicketData> callback) {
        super(1);
        this.page = i;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        PagedData<TicketData> it = (PagedData<TicketData>) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The next key is page + 1 while pages remain. For example, page 3 of 5 gives 4, and page
        // 5 of 5 gives null, which ends paging.
        Integer nextPage = this.page < it.getPages() ? Integer.valueOf(this.page + 1) : null;
        this.callback.onResult(it.getList(), nextPage);
        return Unit.INSTANCE;
    }
}
