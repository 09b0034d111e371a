/*
 * Wraps an Rx Completable subscription so its result reaches a supplied Action or error Consumer,
 * and ties the subscription's lifetime to a shared CompositeDisposable. onSubscribe stores the
 * Disposable and adds it to the composite. A terminal event later removes it, and in RxJava 2
 * remove also disposes it. The Rx contract calls onSubscribe first, so the stored field is set
 * before either terminal method reads it.
 */
package app.card;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class CompletableCallback implements CompletableObserver {

    public Disposable disposable;
    public final CompositeDisposable composite;
    public final Action action;
    public final Consumer errorConsumer;

    public CompletableCallback(CompositeDisposable composite, Action action,
                               Consumer errorConsumer) {
        this.composite = composite;
        this.action = action;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            // A throw from the error consumer is printed and swallowed, so the removal below still
            // runs.
            errorConsumer.accept(throwable);
        } catch (Throwable throwable2) {
            z.a_2.R(throwable2);
            throwable2.printStackTrace();
        }
        composite.remove(disposable);
    }

    @Override
    public void onComplete() {
        try {
            action.run();
        } catch (Throwable throwable) {
            z.a_2.R(throwable);
            // A failing success action is sent through the error path, which also removes the
            // disposable. The return skips a second removal.
            onError(throwable);
            return;
        }
        composite.remove(disposable);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
        composite.add(disposable);
    }
}
