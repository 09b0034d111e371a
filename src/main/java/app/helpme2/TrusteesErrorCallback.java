/*
 * RxJava error consumer for the trustees presenter. Both branches cast the incoming value to
 * Throwable and pass it to the presenter view's showException, and do nothing once detach has
 * cleared the view.
 */
package app.helpme2;

import app.base.PresenterView;
import io.reactivex.functions.Consumer;

public final class TrusteesErrorCallback implements Consumer {
    public final int kind;
    public final TrusteesPresenter2 presenter;

    public TrusteesErrorCallback(TrusteesPresenter2 trusteesPresenter2, int i) {
        this.kind = i;
        this.presenter = trusteesPresenter2;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 is subscribed to the constructor's trustee query and kind 1 to its live trustee
        // stream. Both branches currently behave the same.
        switch (this.kind) {
            case 0:
                TrusteesPresenter2 this$0 = this.presenter;
                Throwable it = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                PresenterView presenterView = this$0.view;
                if (presenterView == null) {
                    return;
                }
                presenterView.showException(it);
                return;
            default:
                TrusteesPresenter2 this$02 = this.presenter;
                Throwable throwable = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                PresenterView presenterView2 = this$02.view;
                if (presenterView2 == null) {
                    return;
                }
                presenterView2.showException(throwable);
                return;
        }
    }
}
