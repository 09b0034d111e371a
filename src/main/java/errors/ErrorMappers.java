package errors;

import java.util.concurrent.TimeoutException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Error steps of reactive chains. TIMEOUT turns a timeout into a "not connected" flag (false), so
 * the socket reconnect loop tries again; any other error is passed on.
 */
public final class ErrorMappers {

    public static final Function<Throwable, Observable<Boolean>> TIMEOUT = error ->
            error instanceof TimeoutException ? Observable.just(Boolean.FALSE) : Observable.error(error);

    private ErrorMappers() {
    }
}
