package app.dashboard;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy factories under the names the screens of the home area call them by. The int mode
 * is the LazyThreadSafetyMode that R8 unboxed to its ordinal + 1 (1 SYNCHRONIZED, 2 PUBLICATION,
 * 3 NONE); see k5.b_2.
 */
public final class LazyKt {

    private LazyKt() {
    }

    /** kotlin.LazyKt.lazy(initializer): synchronized. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** kotlin.LazyKt.lazy(mode, initializer) with the unboxed mode. */
    public static <T> Lazy<T> lazyWithMode(int mode, Function0<? extends T> initializer) {
        return k5.b_2.G(mode, initializer);
    }

    /** Same as lazyWithMode. */
    public static <T> Lazy<T> G(int mode, Function0<? extends T> initializer) {
        return k5.b_2.G(mode, initializer);
    }

    /** Same as lazyWithMode. */
    public static <T> Lazy<T> create(int mode, Function0<? extends T> initializer) {
        return k5.b_2.G(mode, initializer);
    }

    /** Same as lazyWithMode. */
    public static <T> Lazy<T> createLazy(int mode, Function0<? extends T> initializer) {
        return k5.b_2.G(mode, initializer);
    }
}
