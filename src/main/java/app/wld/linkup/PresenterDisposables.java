package app.wld.linkup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The subscriptions WldLinkupPresenter starts. clear() drops the running ones and keeps the
 * container usable for the next step; dispose() ends it. b and c are the names the presenter
 * calls them by (add and clear).
 */
public final class PresenterDisposables implements Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void clear() {
        disposables.clear();
    }

    /** The same as add. */
    public boolean b(Disposable disposable) {
        return add(disposable);
    }

    /** The same as clear. */
    public void c() {
        clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
