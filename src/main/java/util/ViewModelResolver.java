package util;

import java.util.Collection;

/**
 * Collection and string helpers of the CSS selector matcher (an R8-merged helper the renamer
 * named after another method; not app.viewmodel.ViewModelResolver).
 */
public final class ViewModelResolver {

    private ViewModelResolver() {
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static String join(Iterable<?> parts, String separator) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object part : parts) {
            if (!first) {
                sb.append(separator);
            }
            sb.append(part);
            first = false;
        }
        return sb.toString();
    }
}
