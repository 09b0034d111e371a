/*
 * Bound function reference that hands one UniversalDeviceModel to updateDeviceData on the
 * LinkupDeviceViewModel given as receiver. invoke casts the argument, rejects null with an
 * exception, calls the method and returns Unit; the super call records arity 1, owner class,
 * method name and JVM signature.
 */
package app.home.dashboard;

import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DeviceUpdateReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        UniversalDeviceModel model = (UniversalDeviceModel) o;
        Intrinsics.checkNotNullParameter(model, "p0");
        ((LinkupDeviceViewModel) this.receiver).updateDeviceData(model);
        return Unit.INSTANCE;
    }

    public DeviceUpdateReference(Object receiver) {
        super(1, receiver, LinkupDeviceViewModel.class, "updateDeviceData", "updateDeviceData(Lcom/solvedor/com/domain/model/linkup/UniversalDeviceModel;)V", 0);
    }
}
