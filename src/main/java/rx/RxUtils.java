/*
 * Each method hands its source and handlers to RxKotlin's subscribeBy in the same order and
 * returns the subscription's Disposable. The methods pair off by stream type, except Observable,
 * which has one. The class is left open because rxutil.RxUtils and rxutils.RxUtils extend it to
 * reuse these methods.
 */
package rx;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Subscribes with an error callback and a result callback (RxKotlin subscribeBy), returning the
 * disposable for the caller to keep.
 */
public class RxUtils {

    /**
     * The subscription starts on this call, and disposing the returned Disposable stops any later
     * delivery to both handlers.
     */
    public static <T> Disposable subscribeSingle(Single<T> source, Function1<? super Throwable, Unit> onError, Function1<? super T, Unit> onSuccess) {
        return SubscribersKt.subscribeBy(source, onError, onSuccess);
    }

    public static Disposable subscribeCompletable(Completable source, Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete) {
        return SubscribersKt.subscribeBy(source, onError, onComplete);
    }

    /**
     * Returns the same result as subscribeSingle; the shorter name is an overload kept for other
     * callers.
     */
    public static <T> Disposable subscribe(Single<T> source, Function1<? super Throwable, Unit> onError, Function1<? super T, Unit> onSuccess) {
        return SubscribersKt.subscribeBy(source, onError, onSuccess);
    }

    public static Disposable subscribe(Completable source, Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete) {
        return SubscribersKt.subscribeBy(source, onError, onComplete);
    }

    /**
     * Completion is handed a lambda that only returns Unit, so the caller sees items and errors
     * but is never told when the stream ends.
     */
    public static <T> Disposable subscribe(Observable<T> source, Function1<? super Throwable, Unit> onError, Function1<? super T, Unit> onNext) {
        return SubscribersKt.subscribeBy(source, onError, () -> Unit.INSTANCE, onNext);
    }
}
