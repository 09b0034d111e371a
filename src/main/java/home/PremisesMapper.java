package home;

import app.installer.ui.DeviceListViewModel2;
import app.linkup4.Premises;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps loaded premises on their way to the screen; kind picks the step.
 * Kind 15 (DeviceListViewModel2.loadDevices): the premises just loaded become the installer
 * flow's residence, so the device type chosen next is added there; the premises are passed on.
 */
public final class PremisesMapper implements Function<Premises, Premises> {
    public final Object owner;
    public final int kind;

    public PremisesMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Premises apply(Premises premises) {
        Intrinsics.checkNotNullParameter(premises, "premises");
        switch (kind) {
            case 15: {
                DeviceListViewModel2 viewModel = (DeviceListViewModel2) this.owner;
                viewModel.useCase.getFlowData().residence = premises;
                return premises;
            }
            default:
                throw new IllegalStateException("PremisesMapper kind " + kind);
        }
    }
}
