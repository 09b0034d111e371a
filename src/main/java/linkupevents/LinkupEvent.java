package linkupevents;

import com.solvedor.com.linkup.model.DeviceType;

/**
 * What the link-up status dialog is told to do: show a step (Show), go away (Dismiss), start over
 * (Reset), move to another device command (CommandChanged) or show the finished state (Completed).
 */
public abstract class LinkupEvent {

    /** Shows the dialog at a step, with the cancel button and log area as flagged. */
    public static final class Show extends LinkupEvent {
        public final int slot;
        public final boolean isListening;
        public final boolean errorOccurred;
        public final DeviceType deviceType;

        public Show(int slot, boolean isListening, boolean errorOccurred, DeviceType deviceType) {
            this.slot = slot;
            this.isListening = isListening;
            this.errorOccurred = errorOccurred;
            this.deviceType = deviceType;
        }
    }

    public static final class Dismiss extends LinkupEvent {
    }

    public static final class Reset extends LinkupEvent {
    }

    /** The device moved to another command; command is 1-based. */
    public static final class CommandChanged extends LinkupEvent {
        public final int command;

        public CommandChanged(int command) {
            this.command = command;
        }
    }

    public static final class Completed extends LinkupEvent {
    }
}
