package app.di;

import ak.Function2;
import app.common.CurrentActivityProvider;
import location.LocationChecker;
import app.permissions.LocationServicesGuard;
import bk.Lambda;
import bk.Reflection;

/**
 * Builds a LocationServicesGuard from two dependencies. The second invoke argument is never read.
 */
public final class LocationServicesGuardBinding extends Lambda implements Function2 {
    public static final LocationServicesGuardBinding INSTANCE = new LocationServicesGuardBinding();

    public LocationServicesGuardBinding() {
        // Arity 2, matching Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        yl.a_2 single = (yl.a_2) obj;
        // Both dependencies must be registered under exactly these classes with a null qualifier,
        // as KoinStarter$DataModule does.
        return new LocationServicesGuard((LocationChecker) single.b(Reflection.a(LocationChecker.class), null, null), (CurrentActivityProvider) single.b(Reflection.a(CurrentActivityProvider.class), null, null));
    }
}
