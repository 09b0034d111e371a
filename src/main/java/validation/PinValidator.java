package validation;

import com.solvedor.com.presentation.view.home.activities.HomePinCodeActivity;

import io.reactivex.functions.BiFunction;

/**
 * Combines the latest PIN and its confirmation (kind 1, the home PIN screen): the PIN is kept on
 * the activity as its pinCode, and the pair is valid when the PIN has at least four characters and
 * the confirmation is the same.
 */
public final class PinValidator implements BiFunction<String, String, Boolean> {

    /** Shortest PIN that counts as entered (the fields submit themselves at this length). */
    public static final int MIN_PIN_LENGTH = 4;

    public final Object target;
    public final int kind;

    public PinValidator(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Boolean apply(String pin, String confirmPin) {
        HomePinCodeActivity activity = (HomePinCodeActivity) this.target;
        activity.pinCode = pin;
        return pin != null && pin.length() >= MIN_PIN_LENGTH && pin.equals(confirmPin);
    }
}
