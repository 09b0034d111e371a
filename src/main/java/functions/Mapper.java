package functions;

import io.reactivex.functions.Function;

/** A one-value mapping that RxJava takes as a Function (apply). */
public interface Mapper extends Function<Object, Object> {
}
