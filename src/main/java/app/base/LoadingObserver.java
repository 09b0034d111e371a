/*
 * LiveData observer for an activity. Variant 0 toggles the loading indicator from a Boolean, and
 * every other variant runs a navigation event with the activity.
 */
package app.base;

import androidx.lifecycle.Observer;

import app.navigation2.EventVisitable;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver implements Observer {
    public final int variant;

    public final BaseActivity activity;

    public LoadingObserver(BaseActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (variant) {
            case 0:
                BaseActivity this$0 = this.activity;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only Boolean.TRUE shows the indicator. False and null both clear the state, so a
                // null value never throws here.
                if (!Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    this$0.clearState();
                    break;
                } else {
                    this$0.showLoadingIndicator();
                    break;
                }
            default:
                BaseActivity this$02 = this.activity;
                EventVisitable event = (EventVisitable) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                event.navigate(this$02);
                break;
        }
    }
}
