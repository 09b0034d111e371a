package linkupevents;

import app.device.DeviceState;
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

    /**
     * The event for a device state that the link-up state store posts (LinkupStateStore
     * .stateSubject): an active device shows the dialog at its level (cancel while enabled, the
     * log while the debug menu's lock is on), a pending one moves to its step, off dismisses,
     * unknown starts over and a disconnected device completes.
     */
    public static LinkupEvent of(DeviceState state) {
        if (state instanceof DeviceState.ActiveState) {
            DeviceState.ActiveState active = (DeviceState.ActiveState) state;
            return new Show(active.level, active.enabled, active.locked, active.deviceType);
        }
        if (state instanceof DeviceState.PendingState) {
            return new CommandChanged(((DeviceState.PendingState) state).code);
        }
        if (state instanceof DeviceState.OffState) {
            return new Dismiss();
        }
        if (state instanceof DeviceState.UnknownState) {
            return new Reset();
        }
        return new Completed();
    }
}
