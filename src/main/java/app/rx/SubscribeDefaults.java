package app.rx;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * RxKotlin's subscribeBy with default arguments, for Java callers: a null callback takes the
 * default that RxKotlin's own defaults give (an error without a handler goes to RxJavaPlugins as
 * OnErrorNotImplementedException, a missing value or completion callback does nothing). The
 * trailing mask is the Kotlin default-argument mask the call sites carry; a null slot is what
 * counts.
 */
public final class SubscribeDefaults {

    private SubscribeDefaults() {
    }

    private static Function1<Throwable, Unit> onErrorOrDefault(Function1 onError) {
        if (onError != null) {
            return onError;
        }
        return error -> {
            RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
            return Unit.INSTANCE;
        };
    }

    private static Function0<Unit> onCompleteOrDefault(Function0 onComplete) {
        if (onComplete != null) {
            return onComplete;
        }
        return () -> Unit.INSTANCE;
    }

    private static Function1<Object, Unit> onNextOrDefault(Function1 onNext) {
        if (onNext != null) {
            return onNext;
        }
        return value -> Unit.INSTANCE;
    }

    public static Disposable subscribeBy(Observable source, Function1 onError, Function0 onComplete, Function1 onNext, int mask) {
        return SubscribersKt.subscribeBy((Observable<Object>) source, onErrorOrDefault(onError), onCompleteOrDefault(onComplete), onNextOrDefault(onNext));
    }

    public static Disposable subscribeBy(Maybe source, Function1 onError, Function0 onComplete, Function1 onSuccess, int mask) {
        return SubscribersKt.subscribeBy((Maybe<Object>) source, onErrorOrDefault(onError), onCompleteOrDefault(onComplete), onNextOrDefault(onSuccess));
    }

    public static Disposable subscribeBy(Single source, Function1 onError, Function1 onSuccess, int mask) {
        return SubscribersKt.subscribeBy((Single<Object>) source, onErrorOrDefault(onError), onNextOrDefault(onSuccess));
    }

    public static Disposable subscribeBy(Completable source, Function1 onError, Function0 onComplete, int mask) {
        return SubscribersKt.subscribeBy(source, onErrorOrDefault(onError), onCompleteOrDefault(onComplete));
    }
}
