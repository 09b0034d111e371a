package app.helpers;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * HOME_LIST hands a list on as the Iterable to flatten (ResponseMapper kind 14).
 */
public final class HelperFunctions implements Function {
    public static final HelperFunctions HOME_LIST = new HelperFunctions();

    @Override
    public Object apply(Object value) {
        List list = (List) value;
        Intrinsics.checkNotNullParameter(list, "it");
        return list;
    }
}
