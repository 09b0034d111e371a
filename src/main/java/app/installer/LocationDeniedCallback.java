/*
 * Error handler for the location permission request: on any error it tells the callback that
 * permission was not granted, if the callback is still reachable through its weak reference.
 */
package app.installer;

import kotlin.jvm.internal.Lambda;
import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationDeniedCallback extends Lambda implements Function1 {

    public final WeakReference<Function1<Boolean, Unit>> reference;

    @Override
    public Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The weak reference does not keep the callback's owner alive while the request is
        // pending; if the owner is gone, the error is dropped.
        Function1<Boolean, Unit> callback = this.reference.get();
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    public LocationDeniedCallback(WeakReference<Function1<Boolean, Unit>> reference) {
        super(1);
        this.reference = reference;
    }
}
