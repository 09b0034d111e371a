package app.home2;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * A value that is computed on first use and then kept (LazyHomeCallable kind 0 reads it through
 * LazySourceTask).
 */
public final class LazySource {
    public final Lazy<?> value;

    public LazySource(Lazy<?> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
