package app.home2;

import java.util.concurrent.Callable;

/**
 * Reads the value of a LazySource when called, computing it on first use. kind is the call site's
 * variant (0) and does not change the result.
 */
public final class LazySourceTask implements Callable {
    public final LazySource source;
    public final int kind;

    public LazySourceTask(LazySource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return source.value.getValue();
    }
}
