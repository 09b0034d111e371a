package app.tickets3;

import com.solvedor.com.data.model.response.tickets.TicketData;
import com.solvedor.com.data.model.response.wrapers.PagedData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts the request's success callback to onResult. Each page is forwarded as it is, and Unit is
 * returned.
 */
public final class SuccessHandler extends Lambda implements Function1 {
    public final Function1<PagedData<TicketData>, Unit> onResult;

    public SuccessHandler(Function1<? super PagedData<TicketData>, Unit> function1) {
        super(1);
        this.onResult = (Function1<PagedData<TicketData>, Unit>) (Function1) function1;
    }

    @Override
    public Object invoke(Object obj) {
        PagedData<TicketData> pagedData = (PagedData<TicketData>) obj;
        Function1<PagedData<TicketData>, Unit> function1 = this.onResult;
        // A null page throws here, and onResult is never called.
        Intrinsics.checkNotNullExpressionValue(pagedData, "it");
        function1.invoke(pagedData);
        return Unit.INSTANCE;
    }
}
