package app.home4;

import ak.Function1;
import bk.Lambda;

public final class LongOrMinusOneMapper extends Lambda implements Function1 {
    public static final LongOrMinusOneMapper instance = new LongOrMinusOneMapper();

    public LongOrMinusOneMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Yields a Boolean that is true only when the value equals the Long -1L.
        return app.provision.Intrinsics.areEqual(obj, -1L);
    }
}
