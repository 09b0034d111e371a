/*
 * Success handler for the location permission request: passes the granted flag to the weakly held
 * callback, and does nothing if the callback has been collected.
 */
package app.installer;

import kotlin.jvm.internal.Lambda;
import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationResultCallback extends Lambda implements Function1 {

    public final WeakReference<Function1<Boolean, Unit>> reference;

    @Override
    public Object invoke(Object obj) {
        Boolean granted = (Boolean) obj;
        // granted is checked for null only when a callback still exists.
        Function1<Boolean, Unit> callback = this.reference.get();
        if (callback != null) {
            Intrinsics.checkNotNullExpressionValue(granted, "it");
            callback.invoke(granted);
        }
        return Unit.INSTANCE;
    }

    public LocationResultCallback(WeakReference<Function1<Boolean, Unit>> reference) {
        super(1);
        this.reference = reference;
    }
}
