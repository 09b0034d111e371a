package app.permissions;

import app.home2.LocalizedKeyResolver;

/**
 * Does the same lookup. PermissionDialogFragment uses it only when the type is LOCATION_TYPE.
 */
public final class ResourceStringsLazyDefault extends bk.i implements ak.a_2 {
    public final pl.d_2 koinComponent;

    public ResourceStringsLazyDefault(pl.d_2 koinComponent, xl.a_2 qualifier, ak.a_2 parameters) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object b() {
        return koinComponent.getKoin().a.g().b(bk.q_2.a(LocalizedKeyResolver.class), null, null);
    }
}
