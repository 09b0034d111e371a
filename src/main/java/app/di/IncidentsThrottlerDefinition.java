package app.di;

import app.auth.IncidentRepository;
import app.home2.IncidentsThrottler;

/**
 * Builds IncidentsThrottler around the IncidentRepository fetched by type alone. Nothing from
 * params reaches the new object.
 */
public final class IncidentsThrottlerDefinition extends bk.i implements ak.p_2 {
    public static final IncidentsThrottlerDefinition INSTANCE = new IncidentsThrottlerDefinition();

    public IncidentsThrottlerDefinition() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parameters = (wl.a_2) params;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parameters, "it");
        return new IncidentsThrottler((IncidentRepository) scope.b(bk.q_2.a(IncidentRepository.class), null, null));
    }
}
