package location;

import android.content.Context;
import android.os.Vibrator;

/**
 * Holds the device vibrator for the alarm countdown. The alarm screen starts the repeating
 * pattern and sets the flags; the alarm view model cancels the vibrator and clears them.
 */
public final class VibrationController {

    /** Off/on timings in milliseconds; vibrate(pattern, 2) repeats from index 2. */
    public static final long[] VIBRATION_PATTERN = {0L, 500L, 500L, 500L};

    public final Vibrator vibrator;
    /** Set by the alarm screen when it starts the pattern. */
    public boolean vibrating;
    /** Cleared together with the vibrator when the alarm stops or fires. */
    public boolean isVibrating;

    public VibrationController(Context context) {
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
