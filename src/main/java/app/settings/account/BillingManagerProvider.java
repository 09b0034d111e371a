/*
 * Lazily supplies the LocationServicesGuard that MenuFragment keeps in its billingManager field.
 * It looks the class up in the root scope of the Koin container reachable from the given
 * component. The qualifier and handler passed to the constructor are not kept.
 */
package app.settings.account;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import app.permissions.LocationServicesGuard;
import org.koin.core.qualifier.Qualifier;

public final class BillingManagerProvider extends Lambda implements Function0 {
    public final ComponentCallbacks component;

    public BillingManagerProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 addressClickHandler) {
        super(0);
        component = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Each call performs a fresh lookup; MenuFragment wraps it in a lazy so the lookup runs on
        // first access only.
        return ComponentCallbackExtKt.getKoin(component).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LocationServicesGuard.class), null, null);
    }
}
