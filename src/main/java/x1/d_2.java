package x1;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

/** The app's R8 outline helper in package x1: data-class hash step and a config lookup. */
public final class d_2 {

    private d_2() {
    }

    /** One step of a generated hashCode: (hash + value.hashCode()) * multiplier. */
    public static int i(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** config.retrieveOption(option, defaultValue). */
    public static <T> T g(ReadableConfig config, Config.Option<T> option, T defaultValue) {
        return config.retrieveOption(option, defaultValue);
    }
}
