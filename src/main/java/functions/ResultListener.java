package functions;

import io.reactivex.functions.BiConsumer;

/**
 * A two-value result callback (value, error) that RxJava takes as a BiConsumer: accept forwards
 * to onResult.
 */
public interface ResultListener extends BiConsumer<Object, Object> {

    void onResult(Object o1, Object o2);

    @Override
    default void accept(Object o1, Object o2) {
        onResult(o1, o2);
    }
}
