/*
 * Lazy supplier used by PermissionDialogFragment's two-argument constructor: when invoked it
 * fetches the LocalizedKeyResolver from the Koin root scope of the component it was given.
 */
package app.permissions;

import app.home2.LocalizedKeyResolver;

public final class ResourceStringsLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final org.koin.core.KoinComponent koinComponent;

    public ResourceStringsLazy(org.koin.core.KoinComponent koinComponent, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        // Each invoke repeats the lookup; the fragment's lazy keeps the first result and reuses
        // it.
        return koinComponent.getKoin().get_scopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);
    }
}
