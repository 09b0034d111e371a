package k5;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * The app's R8-merged helper in package k5: the lazy-value factories of the injected fields
 * (Kotlin's lazy, with the thread-safety mode unboxed by R8 to its ordinal + 1, so 1 is
 * SYNCHRONIZED, 2 PUBLICATION and 3 NONE) and a linear range mapping.
 */
public final class b_2 {

    private b_2() {
    }

    /** Kotlin's lazy(mode, initializer); mode is the unboxed LazyThreadSafetyMode. */
    public static <T> Lazy<T> G(int mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }

    /**
     * Maps value from the range fromLow..fromHigh onto toLow..toHigh linearly (the toggle's thumb
     * position and colour blend). For example, 0.25 from 0..1 onto 10..50 gives 20.
     */
    public static double I(double value, double fromLow, double fromHigh, double toLow, double toHigh) {
        double fraction = (value - fromLow) / (fromHigh - fromLow);
        return toLow + fraction * (toHigh - toLow);
    }

    /** Kotlin's lazy(initializer), which is synchronized. */
    public static <T> Lazy<T> H(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
