/*
 * A shared, stateless RxJava Function whose apply hands back the very reference it receives.
 */
package functional;

import io.reactivex.functions.Function;

/**
 * The mapping that returns its input unchanged.
 */
public final class IdentityFunction implements Function<Object, Object> {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private IdentityFunction() {
    }

    @Override
    public Object apply(Object value) {
        return value;
    }
}
