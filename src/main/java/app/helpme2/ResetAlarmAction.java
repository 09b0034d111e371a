/*
 * A no-argument Kotlin function that hands an AlarmLauncher(false, false, 3) to the help-me view
 * model's dialog navigator. HelpMeDisableHandler runs it through LocationServicesGuard when its
 * argument is true.
 */
package app.helpme2;

import com.solvedor.com.presentation.view.helpme.HelpMeActivity;

import alarm.AlarmLauncher;

public final class ResetAlarmAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HelpMeActivity activity;

    public ResetAlarmAction(final HelpMeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        final HelpMeActivity activity = this.activity;
        int DEFAULT_INDEX = HelpMeActivity.DEFAULT_INDEX;
        activity.getHelpMeViewModel().dialogNavigator.n(new AlarmLauncher(false, false, 3));
        return kotlin.Unit.INSTANCE;
    }
}
