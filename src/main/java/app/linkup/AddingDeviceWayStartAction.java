/*
 * Kotlin no-argument lambda bound to an AddingDeviceWayFragment; invoking it starts the navigator
 * of the fragment view model's flow and returns Unit.
 */
package app.linkup;

import com.solvedor.com.presentation.view.linkup.wizard.fragment.AddingDeviceWayFragment;

public final class AddingDeviceWayStartAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final AddingDeviceWayFragment fragment;

    @Override
    public Object invoke() {
        AddingDeviceWayFragment fragment = this.fragment;
        int defaultValue = AddingDeviceWayFragment.DEFAULT_VALUE;
        fragment.getViewModel().flow.navigator.start();
        return kotlin.Unit.INSTANCE;
    }

    public AddingDeviceWayStartAction(AddingDeviceWayFragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }
}
