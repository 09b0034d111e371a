/*
 * LiveData observer for a fragment. Variant 0 shows an emitted error, and any other variant runs a
 * navigation event against the fragment's host activity.
 */
package app.base;

import androidx.lifecycle.Observer;

import app.navigation2.EventVisitable;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorObserver implements Observer {
    public final int variant;

    public final BaseFragment fragment;

    public ErrorObserver(BaseFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (variant) {
            case 0:
                BaseFragment this$0 = this.fragment;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null error is ignored. With a host activity, the activity shows the exception;
                // otherwise the fragment shows the translated message text.
                if (th != null) {
                    BaseActivity baseActivity = this$0.getHostActivity();
                    if (baseActivity != null) {
                        baseActivity.showException(th);
                        break;
                    } else {
                        this$0.showError(this$0.translate(th.getMessage()));
                        break;
                    }
                }
                break;
            default:
                BaseFragment this$02 = this.fragment;
                EventVisitable event = (EventVisitable) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                BaseActivity baseActivity2 = this$02.getHostActivity();
                // Without a host activity the event is dropped, unlike VisibilityObserver, which
                // navigates with the fragment itself.
                if (baseActivity2 != null) {
                    event.navigate(baseActivity2);
                    break;
                }
                break;
        }
    }
}
