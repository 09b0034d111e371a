/*
 * Returns a Boolean that is true only when the argument equals the Long -1. An Integer -1 or a
 * null gives false, because areEqual uses equals and Long.equals accepts only a Long.
 */
package app.home4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LongOrMinusOneMapper extends Lambda implements Function1 {
    public static final LongOrMinusOneMapper instance = new LongOrMinusOneMapper();

    public LongOrMinusOneMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Intrinsics.areEqual(obj, -1L);
    }
}
