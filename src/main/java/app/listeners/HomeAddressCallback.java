/*
 * Acts as either of two Rx callbacks for the home address screen, chosen by the mode given at
 * construction. Mode 0 receives a Disposable and posts a progress state to the activity. Any other
 * mode receives a Notification and clears the activity's state. In both cases the payload is only
 * cast.
 */
package app.listeners;

import com.solvedor.com.presentation.view.home.activities.HomeAddressActivity;

import app.base.BaseActivity;
import io.reactivex.disposables.Disposable;
import functions.Receiver;
import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Notification;

public final class HomeAddressCallback implements Receiver {

    public final int mode;
    public final HomeAddressActivity activity;

    public HomeAddressCallback(HomeAddressActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void accept(Object param) {
        switch (mode) {
            case 0: {
                HomeAddressActivity activity = this.activity;
                // A mode-0 instance fails with ClassCastException if it receives anything other
                // than a Disposable.
                Disposable subscription = (Disposable) param;
                int defaultFlags = HomeAddressActivity.NO_FLAGS6;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BaseActivity.postProgressState(activity, 0, false, 3, null);
                break;
            }
            default: {
                BaseActivity activity2 = this.activity;
                // Other modes likewise fail if the value is not a Notification.
                Notification signal = (Notification) param;
                int defaultFlags = HomeAddressActivity.NO_FLAGS6;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.clearState();
            }
        }
    }
}
