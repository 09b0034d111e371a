/*
 * Runs a Completable for a card request, holding its upstream Disposable in this AtomicReference
 * and sitting in a shared CompositeDisposable while it runs; whichever comes first, completion,
 * error or dispose, marks it DISPOSED and takes it out of the container.
 */
package app.card;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Subscribes a card request and keeps it in the adapter's disposables while it runs, so disposing
 * those also ends the request. When the request ends it leaves the container and the completion
 * action or the error consumer runs.
 */
public final class DisposingCompletableObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
    public final CompositeDisposable container;
    public final Action onComplete;
    public final Consumer<? super Throwable> onError;

    public DisposingCompletableObserver(CompositeDisposable container, Action onComplete, Consumer<? super Throwable> onError) {
        this.container = container;
        this.onComplete = onComplete;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce refuses a second subscription, so the observer joins the container at most once;
        // if the container is already disposed, add disposes this observer at once.
        if (DisposableHelper.setOnce(this, d)) {
            this.container.add(this);
        }
    }

    @Override
    public void onComplete() {
        if (get() != DisposableHelper.DISPOSED) {
            // Marking DISPOSED before the callback runs means a later terminal event, or a dispose
            // made from inside the action, is ignored.
            lazySet(DisposableHelper.DISPOSED);
            this.container.delete(this);
            try {
                this.onComplete.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (get() != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            this.container.delete(this);
            try {
                this.onError.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // The original error and the consumer's own failure reach the global handler
                // together.
                RxJavaPlugins.onError(new CompositeException(e, ex));
            }
        } else {
            // An error arriving after disposal has no consumer left, so it goes to the global
            // handler rather than being lost.
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        this.container.delete(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
