package app.di;

import org.koin.core.scope.Scope;
import app.activity.CurrentActivityProvider;
import location.LocationChecker;
import app.permissions.LocationServicesGuard;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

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
        Scope single = (Scope) obj;
        // Both dependencies must be registered under exactly these classes with a null qualifier,
        // as KoinStarter$DataModule does.
        return new LocationServicesGuard((LocationChecker) single.get(Reflection.getOrCreateKotlinClass(LocationChecker.class), null, null), (CurrentActivityProvider) single.get(Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class), null, null));
    }
}
