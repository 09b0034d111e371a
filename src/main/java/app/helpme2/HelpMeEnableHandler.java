/*
 * A one-argument Kotlin function over a Boolean that carries the requested enabled value. True
 * passes SetHelpMeEnabledAction(enabled) and ResetSwitchAction to
 * LocationServicesGuard.runIfLocationEnabled; false unchecks the switch and navigates to a
 * DeviceOfflineAction at once.
 */
package app.helpme2;

import com.solvedor.com.presentation.view.helpme.HelpMeActivity;

import app.binding.InstallerBaseBinding;
import app.permissions.LocationServicesGuard;
import app.ui.navigation.DeviceOfflineAction;

public final class HelpMeEnableHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HelpMeActivity activity;
    public final boolean enabled;

    public HelpMeEnableHandler(final HelpMeActivity activity, final boolean enabled) {
        super(1);
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(final Object o) {
        if ((Boolean) o) {
            final HelpMeActivity activity2 = activity;
            LocationServicesGuard.runIfLocationEnabled((LocationServicesGuard) activity.settingsProvider.getValue(),
                    new SetHelpMeEnabledAction(activity2, enabled),
                    new ResetSwitchAction(activity2), null, 4);
        } else {
            // In the offline case the switch is unchecked first; an unset binding throws
            // UninitializedPropertyAccessException at that point. Unlike HelpMeDisableHandler, it
            // then navigates directly from the activity rather than through the dialog navigator,
            // with NoOpAction as the action.
            final InstallerBaseBinding binding = activity.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.toggleSwitch.setChecked(false);

            new DeviceOfflineAction(NoOpAction.INSTANCE, null, 2)
                    .navigate(activity);
        }

        return kotlin.Unit.INSTANCE;
    }
}
