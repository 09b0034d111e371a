package app.di;

import ak.Function2;
import app.battery.LocationMapper;
import app.common.AppPreferencesSource;
import app.home2.CurrentUserRepository;
import bk.Lambda;
import bk.Reflection;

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
        yl.a_2 single = (yl.a_2) obj;
        // AppPreferencesSource comes from KoinStarter$DataModule. Both keys are looked up by class
        // with a null qualifier.
        return new LocationMapper((CurrentUserRepository) single.b(Reflection.a(CurrentUserRepository.class), null, null), (AppPreferencesSource) single.b(Reflection.a(AppPreferencesSource.class), null, null));
    }
}
