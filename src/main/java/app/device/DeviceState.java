/*
 * Models a device's state as a closed set of subclasses: disconnected, pending with an int code,
 * active with a device type, enabled and locked flags and a level, off, and unknown. Pending and
 * active hold public final fields set once in their constructors, and off and unknown carry no
 * data.
 */
package app.device;

import com.solvedor.com.linkup.model.DeviceType;

/**
 * Possible states of a linkup device.
 */
public abstract class DeviceState {

    public static final class DisconnectedState extends DeviceState {
    }

    public static final class PendingState extends DeviceState {

        public final int code;

        public PendingState(int code) {
            super();
            this.code = code;
        }
    }

    public static final class ActiveState extends DeviceState {

        public final DeviceType deviceType;

        public final boolean enabled;

        public final boolean locked;

        public final int level;

        public ActiveState(DeviceType deviceType, boolean enabled, boolean locked, int level) {
            super();
            this.deviceType = deviceType;
            this.enabled = enabled;
            this.locked = locked;
            this.level = level;
        }
    }

    public static final class OffState extends DeviceState {

        /**
         * One shared instance, but the constructor stays public, so other OffState objects can
         * exist and an identity check against INSTANCE does not catch them; the same holds for
         * UnknownState.
         */
        public static final OffState INSTANCE = new OffState();

        public OffState() {
            super();
        }
    }

    public static final class UnknownState extends DeviceState {

        public static final UnknownState INSTANCE = new UnknownState();

        public UnknownState() {
            super();
        }
    }

    public DeviceState() {
    }

}
