package functions;

import io.reactivex.functions.Consumer;

/** A one-value step callback that RxJava takes as a Consumer: accept forwards to onStep. */
public interface StepListener extends Consumer<Object> {

    void onStep(Object o1);

    @Override
    default void accept(Object o1) {
        onStep(o1);
    }
}
