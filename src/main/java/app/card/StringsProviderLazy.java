package app.card;

import app.home2.LocalizedKeyResolver;

public final class StringsProviderLazy extends bk.i implements ak.a_2 {
    public final pl.d_2 koinComponent;

        /**
         * Looks up LocalizedKeyResolver in the component's Koin container. The qualifier and
         * parameters are not kept.
         */
        @Override
        public final Object b() {
                return koinComponent.getKoin().a.g().b(bk.q_2.a(LocalizedKeyResolver.class),
                        null, null);
        }

    public StringsProviderLazy(pl.d_2 component, xl.a_2 qualifier,
                               ak.a_2 parameters) {
        super(0);
        koinComponent = component;
    }
}
