package intents;

import android.app.Activity;

import camera.CoreUtils;

/**
 * Starts phone intents for the screens and reports the outcome as a CallResult.
 */
public final class IntentHelper {
    private static final IntentHelper INSTANCE = new IntentHelper();

    private IntentHelper() {
    }

    public static IntentHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Starts action (for example android.intent.action.DIAL) with uri ("tel:" + number) through
     * CoreUtils.dialPhoneNumber.
     */
    public CallResult startAction(Activity activity, String uri, String action) {
        return CallResult.fromCode(CoreUtils.getInstance().dialPhoneNumber(activity, uri, action));
    }
}
