package app.installer.ui;

import com.solvedor.com.data.model.installers.ExtendedProblemDevice;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the problem devices that belong to the address with the given id. A device without an
 * address id belongs to no address.
 */
public final class AddressDeviceFilter extends Lambda implements Function1 {
    public final long addressId;

    public AddressDeviceFilter(long addressId) {
        super(1);
        this.addressId = addressId;
    }

    @Override
    public Object invoke(Object obj) {
        ExtendedProblemDevice device = (ExtendedProblemDevice) obj;
        Intrinsics.checkNotNullParameter(device, "it");
        Long id = device.getProblemDevice().getAddressId();
        return Boolean.valueOf(id != null && id.longValue() == this.addressId);
    }
}
