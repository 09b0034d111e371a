package app.dispatch;

/**
 * Maps the CameraX init state (stored as its ordinal) to the branch of the shutdown switch in
 * ActionRunnable2 kind 6 (R8's switch map).
 */
public final class LinkupSetupController {

    private LinkupSetupController() {
    }

    /**
     * 0 uninitialized gives 0 (nothing to close), 1 initializing gives 1 (shutdown refused),
     * 2 initializing error and 3 initialized give 2 (start the shutdown), 4 shut down and any other
     * value give 3 (reuse the stored shutdown future).
     */
    public static int resolveState(int state) {
        switch (state) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
            case 3:
                return 2;
            default:
                return 3;
        }
    }
}
