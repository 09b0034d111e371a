package combiners;

import io.reactivex.functions.BiFunction;

/**
 * Combiner functions for combineLatest.
 */
public final class Combiners {

    /**
     * The smart-device screen combines its loaded settings with the color stream: once the
     * settings are there, each color is passed on as it is (the settings only gate it).
     */
    public static final BiFunction<Object, Object, Object> SETTINGS_WITH_COLOR = (settings, color) -> color;

    /** Joins two results into one kotlin.Pair (first, second), e.g. the homes and the profile. */
    public static final BiFunction<Object, Object, kotlin.Pair<Object, Object>> PAIR = kotlin.Pair::new;

    private Combiners() {
    }
}
