package intents;

/**
 * Outcome of IntentHelper.startAction, in the order of camera.CoreUtils.dialPhoneNumber's result
 * codes (code = ordinal + 1).
 */
public enum CallResult {
    /** The dial intent was started. */
    STARTED,
    /** The device has no telephony feature or no SIM. */
    CANNOT_CALL,
    /** The number cannot be dialled. */
    INVALID_NUMBER,
    /** The number was empty or the intent could not be started. */
    FAILED;

    public static CallResult fromCode(int code) {
        CallResult[] results = values();
        return code >= 1 && code <= results.length ? results[code - 1] : FAILED;
    }
}
