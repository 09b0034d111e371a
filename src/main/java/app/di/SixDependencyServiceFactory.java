package app.di;

import app.battery.DeviceModelMapper;
import app.home2.CurrentUserRepository;
import app.home2.LocalizedKeyResolver;
import app.util3.LocaleSetup;
import app.util3.TemperatureConverter;
import app.util3.TimeFormatter;

/**
 * Returns a DeviceModelMapper. The six lookups run in the same order as the constructor's
 * parameters, so keep both in step when adding a dependency.
 */
public final class SixDependencyServiceFactory extends bk.i implements ak.p_2 {
    public static final SixDependencyServiceFactory INSTANCE = new SixDependencyServiceFactory();

    public SixDependencyServiceFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 $this$single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) params;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // Each result is cast to the class it was requested for. A mismatch throws
        // ClassCastException on that line, before the mapper is built.
        LocalizedKeyResolver localizedKeyResolver = (LocalizedKeyResolver) $this$single.b(bk.q_2.a(LocalizedKeyResolver.class), null, null);
        app.home2.AppConfigCache tempCache = (app.home2.AppConfigCache) $this$single.b(bk.q_2.a(app.home2.AppConfigCache.class), null, null);
        TemperatureConverter temperatureConverter = (TemperatureConverter) $this$single.b(bk.q_2.a(TemperatureConverter.class), null, null);
        CurrentUserRepository currentUserRepository = (CurrentUserRepository) $this$single.b(bk.q_2.a(CurrentUserRepository.class), null, null);
        TimeFormatter timeFormatter = (TimeFormatter) $this$single.b(bk.q_2.a(TimeFormatter.class), null, null);
        LocaleSetup localeSetup = (LocaleSetup) $this$single.b(bk.q_2.a(LocaleSetup.class), null, null);
        return new DeviceModelMapper(localizedKeyResolver, tempCache, temperatureConverter, currentUserRepository, timeFormatter, localeSetup);
    }
}
