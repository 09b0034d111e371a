package ib;

import io.reactivex.functions.Consumer;

/**
 * Rx steps shared by the socket code. IDENTITY observes a value and leaves it as it is.
 */
public final class Predicates {
    public static final Consumer<Object> IDENTITY = new Consumer<Object>() {
        @Override
        public void accept(Object value) {
        }
    };

    private Predicates() {
    }
}
