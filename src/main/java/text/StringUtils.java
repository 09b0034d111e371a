package text;

import kotlin.text.StringsKt;

/**
 * String helpers of kotlin.text under the name these callers import.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The text without leading and trailing whitespace (Kotlin's trim). */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
