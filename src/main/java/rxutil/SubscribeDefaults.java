/*
 * Each public method turns the caller's raw handlers into typed ones through error, complete and
 * item, then subscribes with RxKotlin's subscribeBy. Every bit of the mask is tested on its own.
 * For example, mask 5 with all three handlers given routes errors to the default report, runs the
 * given onComplete and drops every item. No state is kept between calls.
 */
package rxutil;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * RxKotlin's subscribeBy with its default arguments, for Java callers that leave handlers out:
 * a handler whose bit is set in mask (1 onError, 2 onComplete, 4 onNext/onSuccess), or that is
 * null, takes RxKotlin's default. The default onError reports OnErrorNotImplementedException to
 * RxJavaPlugins; the other defaults do nothing. Handler results are ignored.
 */
public final class SubscribeDefaults {

    /**
     * The class holds only static helpers, so it is never instantiated.
     */
    private SubscribeDefaults() {
    }

    public static <T> Disposable observable(Observable<T> source, Function1 onError, Function0 onComplete, Function1 onNext, int mask) {
        return SubscribersKt.subscribeBy(source, error(onError, mask), complete(onComplete, mask), item(onNext, mask));
    }

    public static <T> Disposable maybe(Maybe<T> source, Function1 onError, Function0 onComplete, Function1 onSuccess, int mask) {
        return SubscribersKt.subscribeBy(source, error(onError, mask), complete(onComplete, mask), item(onSuccess, mask));
    }

    public static Disposable completable(Completable source, Function1 onError, Function0 onComplete, int mask) {
        return SubscribersKt.subscribeBy(source, error(onError, mask), complete(onComplete, mask));
    }

    /**
     * The default handler wraps the error before passing it to RxJavaPlugins.onError, so the
     * plugin's error handler receives it rather than losing it.
     */
    @SuppressWarnings("unchecked")
    private static Function1<Throwable, Unit> error(Function1 handler, int mask) {
        if ((mask & 1) != 0 || handler == null) {
            return error -> {
                RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
                return Unit.INSTANCE;
            };
        }
        // The raw handler is called unchecked, its return value is dropped, and Unit is returned
        // so subscribeBy gets the type it needs.
        return error -> {
            handler.invoke(error);
            return Unit.INSTANCE;
        };
    }

    private static Function0<Unit> complete(Function0 handler, int mask) {
        // Bit 2, or a missing handler, gives a completion that does nothing.
        if ((mask & 2) != 0 || handler == null) {
            return () -> Unit.INSTANCE;
        }
        return () -> {
            handler.invoke();
            return Unit.INSTANCE;
        };
    }

    @SuppressWarnings("unchecked")
    private static <T> Function1<T, Unit> item(Function1 handler, int mask) {
        // Bit 4, or a missing handler, discards every item or success value.
        if ((mask & 4) != 0 || handler == null) {
            return value -> Unit.INSTANCE;
        }
        return value -> {
            handler.invoke(value);
            return Unit.INSTANCE;
        };
    }
}
