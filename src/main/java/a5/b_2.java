package a5;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8 outline helpers of the app (string building and parameter checks moved out of callers).
 */
public final class b_2 {

    private b_2() {
    }

    /** a + b + c. */
    public static String m(String a, String b, String c) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    /** A builder that starts with text. */
    public static StringBuilder o(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /** Appends a, b, c and d in turn. */
    public static void s(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /** The inflater of a parent that must not be null. */
    public static LayoutInflater g(ViewGroup parent, String name) {
        Intrinsics.checkNotNullParameter(parent, name);
        return LayoutInflater.from(parent.getContext());
    }

    /** Parameter check. */
    public static void r(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
