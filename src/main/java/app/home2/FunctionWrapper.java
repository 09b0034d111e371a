package app.home2;

import io.reactivex.functions.Function;

/**
 * Merged function wrapper. Kind 7 (HomeMduCache.getMduResponse) applies the wrapped Function to
 * each value and passes its result on.
 */
public final class FunctionWrapper implements Function {

    public final Object target;
    public final int kind;

    public FunctionWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        switch (this.kind) {
            case 7:
            default:
                return ((Function) this.target).apply(obj);
        }
    }
}
