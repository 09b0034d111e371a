package androidx.fragment.app;

/**
 * The app's R8 outline of Kotlin's String.format(format, *args) (same as l_2.j): formats the
 * first count arguments.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(Object[] args, int count, String format, String expression) {
        return l_2.j(args, count, format, expression);
    }
}
