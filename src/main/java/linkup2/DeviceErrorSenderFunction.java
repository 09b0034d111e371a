/*
 * A bound reference to DeviceSetupViewModel's sendError. It reports a Throwable by setting it on
 * the receiver's errorEvent, except for a SilentException, which is dropped.
 */
package linkup2;

import app.errors.SilentException;
import followme.ui.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceErrorSenderFunction extends FunctionReference implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        Intrinsics.checkNotNullParameter(e, "p0");
        // The bound receiver must be a DeviceSetupViewModel, or this cast throws
        // ClassCastException.
        BaseViewModel viewModel = (DeviceSetupViewModel) getBoundReceiver();
        // Silent errors are not reported to the view.
        if (!(e instanceof SilentException)) {
            e.getStackTrace();
            viewModel.errorEvent.setValue(e);
        }
        return Unit.INSTANCE;
    }

    public DeviceErrorSenderFunction(Object p1) {
        super(1, p1, DeviceSetupViewModel.class, "sendError", "sendError(Ljava/lang/Throwable;)V", 0);
    }
}
