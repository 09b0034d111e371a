package app.helpme2;

import com.solvedor.com.presentation.view.helpme.HelpMeActivity;

import app.binding.InstallerBaseBinding;

/**
 * The second action passed to runIfLocationEnabled; it unticks the switch. It throws if the
 * binding is not set yet.
 */
public final class ResetSwitchAction extends bk.i implements ak.a_2 {
    public final HelpMeActivity activity;
    public ResetSwitchAction(final HelpMeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object b() {
        InstallerBaseBinding binding = activity.binding;
        if (binding != null) {
            binding.toggleSwitch.setChecked(false);
            return qj.n_2.a;
        }

        a5.c_2.M("binding");

        throw null;
    }
}
