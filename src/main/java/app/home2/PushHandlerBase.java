package app.home2;

import com.solvedor.com.data.sources.web.service.sockets.model.SocketResponse;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromIterable;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shared stream functions. ISSUE_HANDLER is a retryWhen handler: after each error the source is
 * tried again one second later. extractData gives the data of a socket message and fails on a
 * message with an error or without data. extractResult emits the items of a list one by one.
 */
public final class PushHandlerBase implements Function {
    public static final PushHandlerBase ISSUE_HANDLER = new PushHandlerBase(0);
    public static final PushHandlerBase extractData = new PushHandlerBase(1);
    public static final PushHandlerBase extractResult = new PushHandlerBase(2);

    public final int kind;

    public PushHandlerBase(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0: {
                Flowable errors = (Flowable) value;
                Intrinsics.checkNotNullParameter(errors, "errors");
                return errors.delay(1L, TimeUnit.SECONDS);
            }
            case 1: {
                SocketResponse response = (SocketResponse) value;
                Intrinsics.checkNotNullParameter(response, "it");
                if (response.getError() != null || response.getData() == null) {
                    throw new RuntimeException(response.getError());
                }
                return response.getData();
            }
            default: {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "it");
                return new ObservableFromIterable<>(list);
            }
        }
    }
}
