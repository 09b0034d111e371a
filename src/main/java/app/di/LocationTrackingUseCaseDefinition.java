package app.di;

import app.home2.UserRepositoryImpl;
import app.location.LocationTrackingUseCase;
import location2.LocationTracker;

public final class LocationTrackingUseCaseDefinition extends bk.i implements ak.p_2 {
    public static final LocationTrackingUseCaseDefinition INSTANCE = new LocationTrackingUseCaseDefinition();

    public LocationTrackingUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // Requests the concrete app.home2.UserRepositoryImpl, so whatever comes back must be that
        // class or a subclass, or the cast fails.
        return new LocationTrackingUseCase((LocationTracker) scope.b(bk.q_2.a(LocationTracker.class), null, null), (UserRepositoryImpl) scope.b(bk.q_2.a(UserRepositoryImpl.class), null, null));
    }
}
