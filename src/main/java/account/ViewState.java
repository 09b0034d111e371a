package account;

/**
 * Navigation events posted by SettingsViewModel.
 */
public abstract class ViewState {

    public ViewState() {}

    /**
     * The marker argument is ignored. Idle passes null.
     */
    public ViewState(kotlinx.coroutines.BuildersKt marker) {}

    /**
     * Idle state.
     */
    public static final class Idle extends ViewState {
        /**
         * A single shared instance; Idle carries no data.
         */
        public static final ViewState.Idle INSTANCE = new ViewState.Idle();

        public Idle() {
                super(null);
        }
    }

    /**
     * The screen needs the location permissions before it can go on.
     */
    public static final class LocationRequired extends ViewState {
        public static final ViewState.LocationRequired INSTANCE = new ViewState.LocationRequired();

        public LocationRequired() {
            super(null);
        }
    }
}
