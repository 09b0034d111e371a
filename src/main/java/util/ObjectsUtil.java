/*
 * Provides null-safe equality, plus a builder for toString text such as Point{x=1, y=null}.
 */
package util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Equality and toString helpers for value classes.
 */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    /**
     * Two nulls are equal, a single null is unequal, and otherwise a.equals(b) decides.
     */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Builds "ClassName{name=value, ...}". */
    public static final class ToStringHelper {
        private final String className;
        private final List<String> parts = new ArrayList<>();

        public ToStringHelper(Object instance) {
            // This is the simple name without the package; an anonymous class gives an empty name.
            this.className = instance.getClass().getSimpleName();
        }

        public ToStringHelper add(String name, Object value) {
            // Parts keep their order, and duplicate names are kept. A null value prints as "null".
            parts.add(name + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            return className + "{" + String.join(", ", parts) + "}";
        }
    }
}
