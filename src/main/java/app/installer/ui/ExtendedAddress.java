/*
 * One address of the agreement together with its problem devices, whether its device list is open,
 * and its install progress. The two mutable fields are changed in place by the view model's
 * callbacks and by AddressProgressUpdater.
 */
package app.installer.ui;

import com.solvedor.com.data.model.installers.AddressInstallProgress;
import com.solvedor.com.data.model.installers.ApartmentAddress;
import com.solvedor.com.data.model.installers.ExtendedProblemDevice;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExtendedAddress {
    public final ApartmentAddress apartmentAddress;
    public final List<ExtendedProblemDevice> devices;
    /**
     * True while this address's device list is open. onDeviceSelected keeps at most the chosen
     * address open.
     */
    public boolean isAddressDevicesOpen;
    /**
     * The latest progress from this address's progress stream, or null before any update arrives.
     */
    public AddressInstallProgress progress;

    public ExtendedAddress(ApartmentAddress apartmentAddress, List devices, boolean isAddressDevicesOpen, AddressInstallProgress progress, int mask) {
        // Bit 4 of the mask forces the open flag to false whatever was passed: mask 4 with true
        // gives false, and mask 0 keeps the argument.
        if ((mask & 4) != 0) {
            isAddressDevicesOpen = false;
        }
        this.apartmentAddress = apartmentAddress;
        this.devices = devices;
        this.isAddressDevicesOpen = isAddressDevicesOpen;
        this.progress = null;
    }

    /**
     * Compares all four fields, so two addresses with the same address and devices differ if their
     * open flag or progress differs.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtendedAddress)) {
            return false;
        }
        ExtendedAddress extendedAddress = (ExtendedAddress) obj;
        if (!Intrinsics.areEqual(this.apartmentAddress, extendedAddress.apartmentAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.devices, extendedAddress.devices)) {
            return false;
        }
        if (this.isAddressDevicesOpen == extendedAddress.isAddressDevicesOpen && Intrinsics.areEqual(this.progress, extendedAddress.progress)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines the fields as ((a * 31 + d) * 31 + open) * 31 + p. The open flag counts 1231
        // when true and 1237 when false, and a null progress counts 0. With hashes a = 1 and d =
        // 2, open and no progress, the result is ((31 + 2) * 31 + 1231) * 31 = 69874. Because the
        // flag and progress are mutable, the hash changes when they do.
        int hashCode = ((this.apartmentAddress.hashCode() * 31) + this.devices.hashCode()) * 31;
        boolean isOpen = this.isAddressDevicesOpen;
        int openHash = 1231;
        if (!isOpen) {
            openHash = 1237;
        }
        int result = (hashCode + openHash) * 31;
        AddressInstallProgress addressInstallProgress = this.progress;
        return result + (addressInstallProgress == null ? 0 : addressInstallProgress.hashCode());
    }

    public String toString() {
        ApartmentAddress apartmentAddress = this.apartmentAddress;
        List<ExtendedProblemDevice> list = this.devices;
        boolean isOpen = this.isAddressDevicesOpen;
        AddressInstallProgress addressInstallProgress = this.progress;
        StringBuilder sb = new StringBuilder();
        sb.append("ExtendedAddress(apartmentAddress=");
        sb.append(apartmentAddress);
        sb.append(", devices=");
        sb.append(list);
        sb.append(", isAddressDevicesOpen=");
        sb.append(isOpen);
        sb.append(", progress=");
        sb.append(addressInstallProgress);
        sb.append(")");
        return sb.toString();
    }
}
