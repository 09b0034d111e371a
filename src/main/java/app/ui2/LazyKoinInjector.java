package app.ui2;

import app.home2.LocalizedKeyResolver;

/**
 * Each call to b() fetches a LocalizedKeyResolver from the component's Koin container.
 */
public final class LazyKoinInjector extends bk.i implements ak.a_2 {

    public final pl.d_2 component;

    public LazyKoinInjector(pl.d_2 component, xl.a_2 qualifier, ak.a_2 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object b() {
        return component.getKoin().a.g().b(bk.q_2.a(LocalizedKeyResolver.class), null, null);
    }
}
