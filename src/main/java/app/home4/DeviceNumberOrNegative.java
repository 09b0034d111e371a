/*
 * Maps an Imp to its home id, or to -1 when the id is null; the shared instance serves as a
 * one-argument Kotlin function.
 */
package app.home4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.solvedor.com.domain.model.Imp;

public final class DeviceNumberOrNegative extends Lambda implements Function1 {
    public static final DeviceNumberOrNegative instance = new DeviceNumberOrNegative();

    public DeviceNumberOrNegative() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Imp imp = (Imp) obj;
        Number homeId = imp.getHomeId();
        // The -1 fallback boxes as an Integer, while a present id keeps its own Number type.
        return homeId == null ? -1 : homeId;
    }
}
