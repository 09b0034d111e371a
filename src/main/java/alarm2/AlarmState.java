package alarm2;

import com.solvedor.com.data.model.followme.Trustee;

import java.util.List;

/**
 * Base of the alarm screen states that AlarmViewModel posts to alarmState; each nested final class
 * is one state.
 */
public abstract class AlarmState {
    public AlarmState() {}

    // Overload used by the subclasses, which pass null for the marker.
    public AlarmState(kotlinx.coroutines.BuildersKt marker) {}

    /**
     * The state when the alarm is stopped.
     */
    public static final class AlarmStopped extends AlarmState {
        /**
         * Trustees from the cancel response. Equality and the hash depend on this list alone.
         */
        public final List<Trustee> trustees;

        public AlarmStopped(List<Trustee> trustees) {
            super(null);
            this.trustees = trustees;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AlarmState.AlarmStopped)) {
                return false;
            }
            AlarmState.AlarmStopped other = (AlarmState.AlarmStopped) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(trustees, other.trustees)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This throws NullPointerException when trustees is null, so always build this state
            // with a list.
            return trustees.hashCode();
        }

        @Override
        public String toString() {
            return "AlarmStopped(trustees=" + trustees + ")";
        }
    }

    /**
     * The state when the alarm has started.
     */
    public static final class AlarmStarted extends AlarmState {
        /**
         * Has no fields and no equals override, so comparisons are by identity and the shared
         * INSTANCE is what gets posted.
         */
        public static final AlarmState.AlarmStarted INSTANCE = new AlarmState.AlarmStarted();

        public AlarmStarted() {
            super(null);
        }
    }

    /**
     * The state when the user attempts to stop the alarm while the current user has no alarm.
     */
    public static final class AlarmUnavailable extends AlarmState {
        /**
         * Shared instance; compared by identity.
         */
        public static final AlarmState.AlarmUnavailable INSTANCE = new AlarmState.AlarmUnavailable();

        public AlarmUnavailable() {
            super(null);
        }
    }
}
