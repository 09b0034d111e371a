/*
 * A one-argument Kotlin function over a Boolean that returns Unit in both cases. True runs
 * ResetAlarmAction through the activity's LocationServicesGuard.runIfLocationEnabled; false hands
 * a DeviceOfflineAction to the view model's dialog navigator.
 */
package app.helpme2;

import com.solvedor.com.presentation.view.helpme.HelpMeActivity;

import app.permissions.LocationServicesGuard;
import app.ui.navigation.DeviceOfflineAction;

public final class HelpMeDisableHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HelpMeActivity activity;

    public HelpMeDisableHandler(final HelpMeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(final Object o) {
        // The argument is unboxed, so it must be a non-null Boolean.
        if ((Boolean) o) {
            LocationServicesGuard.runIfLocationEnabled((LocationServicesGuard) activity.settingsProvider.getValue(),
                    new ResetAlarmAction(activity), null, null, 4);
        } else {
            final HelpMeActivity activity = this.activity;
            int DEFAULT_INDEX = HelpMeActivity.DEFAULT_INDEX;
            activity.getHelpMeViewModel().dialogNavigator.n(new DeviceOfflineAction(null, null, 2));
        }

        return kotlin.Unit.INSTANCE;
    }
}
