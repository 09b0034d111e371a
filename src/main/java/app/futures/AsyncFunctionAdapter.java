package app.futures;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

/** A plain Function used where an AsyncFunction is expected: its result comes as a done future. */
public final class AsyncFunctionAdapter<I, O> implements AsyncFunction<I, O> {
    private final Function<? super I, ? extends O> function;

    public AsyncFunctionAdapter(Function<? super I, ? extends O> function) {
        this.function = function;
    }

    @Override
    public ListenableFuture<O> apply(I input) {
        return Futures.immediateFuture((O) function.apply(input));
    }
}
