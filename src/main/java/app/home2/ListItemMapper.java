package app.home2;

import io.reactivex.functions.Function;

import util.sentinel.SentinelValue;

/**
 * Wraps each value of a list (a follow-me session, for example) in the SentinelValue list item the
 * list adapters show.
 */
public final class ListItemMapper implements Function<Object, SentinelValue<Object>> {
    public static final ListItemMapper toListItem = new ListItemMapper();

    private ListItemMapper() {
    }

    @Override
    public SentinelValue<Object> apply(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
        return new SentinelValue<>(value);
    }
}
