/*
 * Returns the TrusteeRepository bound in the Koin root scope when invoked, serving as the
 * initializer of a Kotlin lazy in TrusteesFragment.
 */
package trustee;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.followme3.TrusteeRepository;

public final class TrusteeManagerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;

    public TrusteeManagerProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 handler) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // The lookup passes no qualifier and no parameters, so the root scope must define a
        // TrusteeRepository or Koin throws.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TrusteeRepository.class), null, null);
    }
}
