/*
 * LiveData observer whose variant picks the handling. Variant 0 passes the Boolean loading value,
 * which may be null, to the activity's onLoadingChanged; every other variant treats the value as
 * an EventVisitable and lets it navigate using the activity.
 */
package app.base;

import androidx.lifecycle.Observer;

import app.navigation2.EventVisitable;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanObserver implements Observer {
    public final int variant;

    public final BaseActivity activity;

    public BooleanObserver(BaseActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any variant other than 0 falls through to the navigation branch.
        switch (variant) {
            case 0:
                BaseActivity this$0 = this.activity;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onLoadingChanged(bool);
                break;
            default:
                BaseActivity this$02 = this.activity;
                EventVisitable event = (EventVisitable) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                event.navigate(this$02);
                break;
        }
    }
}
