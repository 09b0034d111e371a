/*
 * States of the device picker dialog. Hidden and NoDevices are stateless singletons, while
 * ShowSelectDeviceDialog carries the DeviceInHome list to show and compares by that list's
 * contents.
 */
package app.tickets;

import com.solvedor.com.data.model.support.DeviceInHome;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class SelectDeviceDialogState {
    public static final class ShowSelectDeviceDialog extends SelectDeviceDialogState {
        public final List<DeviceInHome> devices;

        public ShowSelectDeviceDialog(List<DeviceInHome> devices) {
            super(null);
            this.devices = devices;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowSelectDeviceDialog)) {
                return false;
            }
            ShowSelectDeviceDialog showSelectDeviceDialog = (ShowSelectDeviceDialog) other;
            // Intrinsics.areEqual is null-safe and uses List.equals, so two states holding the
            // same elements in the same order are equal.
            if (!Intrinsics.areEqual(this.devices, showSelectDeviceDialog.devices)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Consistent with equals for list contents, but needs devices to be non-null.
            return this.devices.hashCode();
        }

        @Override
        public String toString() {
            // Example: a one-item list prints as ShowSelectDeviceDialog(devices=[item]).
            return "ShowSelectDeviceDialog(devices=" + this.devices + ")";
        }
    }

    public SelectDeviceDialogState() {
    }

    /**
     * Synthetic overload picked by the subclasses' super(null) calls; the marker is ignored.
     */
    public /* synthetic */ SelectDeviceDialogState(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Hidden extends SelectDeviceDialogState {
        public static final Hidden INSTANCE = new Hidden();

        public Hidden() {
            super(null);
        }
    }

    /** There is no device to pick from: a message is shown instead of the dialog. */
    public static final class NoDevices extends SelectDeviceDialogState {
        public static final NoDevices INSTANCE = new NoDevices();

        public NoDevices() {
            super(null);
        }
    }
}
