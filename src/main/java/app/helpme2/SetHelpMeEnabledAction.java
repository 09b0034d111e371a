/*
 * A no-argument Kotlin function that passes the enabled flag fixed at construction to the view
 * model's setAlarmReady. HelpMeEnableHandler builds it with the requested state and runs it
 * through LocationServicesGuard.
 */
package app.helpme2;

import com.solvedor.com.presentation.view.helpme.HelpMeActivity;

public final class SetHelpMeEnabledAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HelpMeActivity activity;
    public final boolean enabled;
    public SetHelpMeEnabledAction(final HelpMeActivity activity, final boolean enabled) {
        super(0);
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        final HelpMeActivity activity = this.activity;
        int DEFAULT_INDEX = HelpMeActivity.DEFAULT_INDEX;
        activity.getHelpMeViewModel().setAlarmReady(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
