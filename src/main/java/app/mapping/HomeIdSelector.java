package app.mapping;

import app.common.ResponseWrapper2;
import io.reactivex.functions.Predicate;

/**
 * Lets through the homes repository's values once the homes are loaded (the wrapper holds null
 * until then).
 */
public final class HomeIdSelector implements Predicate<ResponseWrapper2<?>> {
    public static final HomeIdSelector INSTANCE = new HomeIdSelector();

    private HomeIdSelector() {
    }

    @Override
    public boolean test(ResponseWrapper2<?> wrapper) {
        return wrapper.getData() != null;
    }
}
