package app.home2;

import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

/**
 * Shared functions. HOME_LIST_MAPPER takes the list out of an array response (an empty list when
 * it has none). ISSUE_HANDLER is a retryWhen handler: after each error the source is tried again
 * one second later.
 */
public final class StaticMappers implements Function {
    public static final StaticMappers HOME_LIST_MAPPER = new StaticMappers(0);
    public static final StaticMappers ISSUE_HANDLER = new StaticMappers(1);

    public final int kind;

    public StaticMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0: {
                ArrayResponseWrapper response = (ArrayResponseWrapper) value;
                Intrinsics.checkNotNullParameter(response, "it");
                Collection result = response.getResponseResult();
                return result == null ? new ArrayList() : new ArrayList(result);
            }
            default: {
                Flowable errors = (Flowable) value;
                Intrinsics.checkNotNullParameter(errors, "errors");
                return errors.delay(1L, TimeUnit.SECONDS);
            }
        }
    }
}
