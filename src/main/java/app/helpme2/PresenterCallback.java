/*
 * A Consumer for PhoneContactPresenter's add chain, with kind picking the job. Kind 0 is the
 * subscribe hook that sets the view refreshing. Any other kind receives the chain's Throwable and
 * passes it to showException. Both skip the work when no view is attached.
 */
package app.helpme2;

import app.base.PresenterView;
import contacts.PhoneNumberPresenter;

public final class PresenterCallback implements io.reactivex.functions.Consumer {
    public final PhoneContactPresenter presenter;
    public final int kind;

    public PresenterCallback(final PhoneContactPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 0:
                final PhoneNumberPresenter presenter = this.presenter;
                // The Disposable is not used; only the moment of subscribing matters.
                final io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
                PresenterView view = presenter.view;
                if (view != null) {
                    view.setRefreshing(true);
                }
                break;

            default:
                final PhoneNumberPresenter presenter1 = this.presenter;
                final Throwable throwable = (Throwable) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter1, "this$0");
                PresenterView view1 = presenter1.view;
                if (view1 != null) {
                    view1.showException(throwable);
                }
        }
    }
}
