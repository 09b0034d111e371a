package app.di;

import org.koin.core.scope.Scope;
import app.battery.LocationMapper;
import app.prefs.AppPreferencesSource;
import app.home2.CurrentUserRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a LocationMapper. The second invoke argument is unused.
 */
public final class LocationMapperBinding extends Lambda implements Function2 {
    public static final LocationMapperBinding INSTANCE = new LocationMapperBinding();

    public LocationMapperBinding() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        // AppPreferencesSource comes from KoinStarter$DataModule. Both keys are looked up by class
        // with a null qualifier.
        return new LocationMapper((CurrentUserRepository) single.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null), (AppPreferencesSource) single.get(Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, null));
    }
}
