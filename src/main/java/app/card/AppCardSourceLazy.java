package app.card;

import app.home2.FollowMeRepository;

public final class AppCardSourceLazy extends bk.i implements ak.a_2 {
    public final pl.d_2 koinComponent;

        /**
         * Looks up FollowMeRepository in the component's Koin container. The qualifier and
         * parameters are not kept.
         */
        @Override
        public final Object b() {
                return koinComponent.getKoin().a.g().b(bk.q_2.a(FollowMeRepository.class),
                        null, null);
        }

    public AppCardSourceLazy(pl.d_2 component, xl.a_2 qualifier,
                             ak.a_2 parameters) {
        super(0);
        koinComponent = component;
    }
}
