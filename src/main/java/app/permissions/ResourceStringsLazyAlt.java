package app.permissions;

import app.home2.LocalizedKeyResolver;

/**
 * Does the same lookup. PermissionDialogFragment uses it for every type except LOCATION_TYPE.
 */
public final class ResourceStringsLazyAlt extends bk.i implements ak.a_2 {
    public final pl.d_2 koinComponent;

    public ResourceStringsLazyAlt(pl.d_2 koinComponent, xl.a_2 qualifier, ak.a_2 parameters) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object b() {
        return koinComponent.getKoin().a.g().b(bk.q_2.a(LocalizedKeyResolver.class), null, null);
    }
}
