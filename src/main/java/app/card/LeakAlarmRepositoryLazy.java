package app.card;

import app.util3.TimeFormatter;

public final class LeakAlarmRepositoryLazy extends bk.i implements ak.a_2 {
    public final pl.d_2 koinComponent;

        /**
         * Looks up TimeFormatter in the component's Koin container. The qualifier and parameters
         * are not kept.
         */
        @Override
        public final Object b() {
                return koinComponent.getKoin().a.g().b(bk.q_2.a(TimeFormatter.class),
                        null, null);
        }

    public LeakAlarmRepositoryLazy(pl.d_2 component, xl.a_2 qualifier,
                                   ak.a_2 parameters) {
        super(0);
        koinComponent = component;
    }
}
