/*
 * Zero-argument Kotlin lambda that returns a fixed long captured at construction.
 */
package app.di;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimestampDefinition extends Lambda implements Function0 {
    public final long value;

    public TimestampDefinition(long value) {
        super(0);
        this.value = value;
    }

    @Override
    public Object invoke() {
        // Boxing.boxLong wraps the value on every call, so each call returns an equal Long.
        return Boxing.boxLong(this.value);
    }
}
