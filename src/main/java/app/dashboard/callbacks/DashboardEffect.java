package app.dashboard.callbacks;

/**
 * The dashboard's effects under the names the dashboard code posts them by. They are the
 * InstallerEffect singletons themselves (the dashboard view models' effects stream carries
 * InstallerEffect, and DashboardObserver2 matches on those), so each INSTANCE here is the
 * InstallerEffect one.
 */
public final class DashboardEffect {

    private DashboardEffect() {
    }

    /** The banner's primary action: open the keyboard for the banner input. */
    public static final class ShowKeyboard {
        public static final InstallerEffect.ShowKeyboard INSTANCE = InstallerEffect.ShowKeyboard.INSTANCE;

        private ShowKeyboard() {
        }
    }

    /** The signed-in user has a follow-me session: load it again (starts the icon blinking). */
    public static final class RetryLoad {
        public static final InstallerEffect.RetryLoad INSTANCE = InstallerEffect.RetryLoad.INSTANCE;

        private RetryLoad() {
        }
    }

    /** No user or no follow-me session: show the empty follow-me state. */
    public static final class ShowEmptyState {
        public static final InstallerEffect.ShowEmptyState INSTANCE = InstallerEffect.ShowEmptyState.INSTANCE;

        private ShowEmptyState() {
        }
    }

    /** An alarm push arrived while the dashboard was shown. */
    public static final class AlarmReceived {
        public static final InstallerEffect.AlarmReceived INSTANCE = InstallerEffect.AlarmReceived.INSTANCE;

        private AlarmReceived() {
        }
    }

    /** Another push arrived while the dashboard was shown. */
    public static final class PushReceived {
        public static final InstallerEffect.PushReceived INSTANCE = InstallerEffect.PushReceived.INSTANCE;

        private PushReceived() {
        }
    }
}
