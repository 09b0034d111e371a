/*
 * Callback for connectivity changes that shows or dismisses the activity's snackbar. It reads the
 * static AlarmStateHolder.enabledFlag on each call, so a change to the flag takes effect at the
 * next connectivity event.
 */
package app.base;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.core.AlarmStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectivitySnackbarHandler extends Lambda implements Function1 {

    public final BaseActivity activity;

    public ConnectivitySnackbarHandler(BaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool, "isConnected");
        // the snackbar is shown only while offline and the flag is set
        if (bool.booleanValue() || !AlarmStateHolder.enabledFlag) {
            // Being online, or having the flag off, dismisses the snackbar; a null snackbar makes
            // either branch do nothing.
            BaseTransientBottomBar snackbar = this.activity.getSnackbar();
            if (snackbar != null) {
                snackbar.dismiss();
            }
        } else {
            Snackbar snackbar2 = this.activity.getSnackbar();
            if (snackbar2 != null) {
                snackbar2.show();
            }
        }
        return Unit.INSTANCE;
    }
}
