package app.card;

import app.followme3.HelpMeRepository;

public final class FollowMeServiceLazy extends bk.i implements ak.a_2 {
    public final pl.d_2 koinComponent;

        /**
         * Looks up HelpMeRepository in the component's Koin container. The qualifier and
         * parameters are not kept.
         */
        @Override
        public final Object b() {
                return koinComponent.getKoin().a.g().b(bk.q_2.a(HelpMeRepository.class),
                        null, null);
        }

    public FollowMeServiceLazy(pl.d_2 component, xl.a_2 qualifier,
                               ak.a_2 parameters) {
        super(0);
        koinComponent = component;
    }
}
