/*
 * On any error, reloads the device list of the held DeviceListViewModel2 without forcing: mask 1
 * makes loadDevices$default replace the passed false with its default, also false. The error
 * itself is dropped.
 */
package app.installer.ui;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorRefreshHandler extends Lambda implements Function1 {

    public final DeviceListViewModel2 viewModel;

    public ErrorRefreshHandler(DeviceListViewModel2 deviceListViewModel2) {
        super(1);
        this.viewModel = deviceListViewModel2;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Throwable) o, "it");
        DeviceListViewModel2.loadDevices$default(this.viewModel, false, 1);
        return Unit.INSTANCE;
    }
}
