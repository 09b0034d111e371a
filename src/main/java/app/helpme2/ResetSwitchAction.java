/*
 * A no-argument Kotlin function that unchecks the help-me toggle switch, and HelpMeEnableHandler
 * passes it to LocationServicesGuard. It throws UninitializedPropertyAccessException when the
 * activity's binding has not been set.
 */
package app.helpme2;

import com.solvedor.com.presentation.view.helpme.HelpMeActivity;

import app.binding.InstallerBaseBinding;

public final class ResetSwitchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HelpMeActivity activity;
    public ResetSwitchAction(final HelpMeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        InstallerBaseBinding binding = activity.binding;
        if (binding != null) {
            binding.toggleSwitch.setChecked(false);
            return kotlin.Unit.INSTANCE;
        }

        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");

        throw null;
    }
}
