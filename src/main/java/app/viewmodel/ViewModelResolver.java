package app.viewmodel;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

/**
 * Static helpers merged into one class: the global Koin lookup that non-injected code uses, and
 * two small collection helpers.
 */
public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    /**
     * Resolves cls from the global Koin graph. Bit 2 of defaultsMask means "no qualifier", bit 4
     * "no parameters" (6 = both defaults).
     */
    public static <T> T resolve(Class<T> cls, Qualifier qualifier, Function0<DefinitionParameters> parameters, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            qualifier = null;
        }
        if ((defaultsMask & 4) != 0) {
            parameters = null;
        }
        return KoinJavaComponent.get(cls, qualifier, parameters);
    }

    /** A null collection counts as empty. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static String join(Iterable<?> parts, String separator) {
        StringBuilder builder = new StringBuilder();
        Iterator<?> it = parts.iterator();
        while (it.hasNext()) {
            builder.append(it.next());
            if (it.hasNext()) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }
}
