package app.mappers;

import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin function be used where RxJava wants a Predicate: a value passes when function
 * returns true for it. kind is the call site's variant and does not change the test.
 */
public final class FunctionAdapter implements Predicate {
    public final Function1 function;
    public final int kind;

    public FunctionAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
