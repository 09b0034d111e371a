package app.permissions;

import app.home2.LocalizedKeyResolver;

/**
 * Looks up LocalizedKeyResolver through Koin when asked. The qualifier and parameters are not
 * kept.
 */
public final class ResourceStringsLazy extends bk.i implements ak.a_2 {
    public final pl.d_2 koinComponent;

    public ResourceStringsLazy(pl.d_2 koinComponent, xl.a_2 qualifier, ak.a_2 parameters) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object b() {
        return koinComponent.getKoin().a.g().b(bk.q_2.a(LocalizedKeyResolver.class), null, null);
    }
}
