/*
 * One RxJava Consumer class serves four presenter callbacks, chosen by the kind given at
 * construction. Kinds 0 and 1 take a list and hand it to the presenter view's showItems. Kind 2
 * turns loading off. Any other kind shows the received Throwable. Every branch returns quietly
 * when the presenter's view is null, as it is after detach.
 */
package app.helpme2;

import java.util.List;

import app.base.PresenterView;
import app.presentation.SettingsView2;
import io.reactivex.functions.Consumer;

public final class TrusteesCallback implements Consumer {
    public final int kind;
    public final TrusteesPresenter2 presenter;

    public TrusteesCallback(TrusteesPresenter2 trusteesPresenter2, int i) {
        this.kind = i;
        this.presenter = trusteesPresenter2;
    }

    @Override
    public final void accept(Object obj) {
        // The kind decides how obj is cast, so a kind wired to a stream of the wrong element type
        // fails with ClassCastException.
        switch (this.kind) {
            case 0:
                TrusteesPresenter2 this$0 = this.presenter;
                List it = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                SettingsView2 settingsView2 = this$0.view;
                if (settingsView2 == null) {
                    return;
                }
                settingsView2.showItems(it);
                return;
            case 1:
                TrusteesPresenter2 this$02 = this.presenter;
                List it3 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                SettingsView2 settingsView22 = this$02.view;
                if (settingsView22 == null) {
                    return;
                }
                settingsView22.showItems(it3);
                return;
            case 2:
                TrusteesPresenter2 this$03 = this.presenter;
                // Kind 2 is used as a Completable doOnEvent callback, so it also runs on success,
                // with a null Throwable. Loading is cleared in both cases.
                Throwable it2 = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                PresenterView presenterView = this$03.view;
                if (presenterView == null) {
                    return;
                }
                presenterView.setLoading(false);
                return;
            default:
                TrusteesPresenter2 this$04 = this.presenter;
                Throwable it4 = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$04, "this$0");
                PresenterView presenterView2 = this$04.view;
                if (presenterView2 == null) {
                    return;
                }
                presenterView2.showException(it4);
                return;
        }
    }
}
