package app.linkup;

import com.solvedor.com.presentation.view.linkup.wizard.fragment.AddingDeviceWayFragment;

/**
 * Zero-argument callback that starts the navigator of the fragment view model's flow.
 */
public final class AddingDeviceWayStartAction extends bk.i implements ak.a_2 {

    public final AddingDeviceWayFragment fragment;

    @Override
    public Object b() {
        AddingDeviceWayFragment fragment = this.fragment;
        int defaultValue = AddingDeviceWayFragment.DEFAULT_VALUE;
        fragment.getViewModel().flow.navigator.start();
        return qj.n_2.a;
    }

    public AddingDeviceWayStartAction(AddingDeviceWayFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
