/*
 * Assembles a DeviceModelMapper from six dependencies taken from the Koin scope: the localized key
 * resolver, an app config cache, a temperature converter, the current user repository, a time
 * formatter and the locale setup. invoke null-checks its receiver and parameters, resolves all six
 * into locals in turn, then passes them to the constructor in that same order. Only the order of
 * the constructor arguments matters to the mapper.
 */
package app.di;

import app.battery.DeviceModelMapper;
import app.home2.CurrentUserRepository;
import app.home2.LocalizedKeyResolver;
import app.util3.LocaleSetup;
import app.util3.TemperatureConverter;
import app.util3.TimeFormatter;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SixDependencyServiceFactory extends Lambda implements Function2 {
    public static final SixDependencyServiceFactory INSTANCE = new SixDependencyServiceFactory();

    public SixDependencyServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        LocalizedKeyResolver localizedKeyResolver = (LocalizedKeyResolver) $this$single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);
        // AppConfigCache is written with its full package name while the other types are imported.
        // The local named tempCache holds that cache, not a temperature value.
        app.home2.AppConfigCache tempCache = (app.home2.AppConfigCache) $this$single.get(Reflection.getOrCreateKotlinClass(app.home2.AppConfigCache.class), null, null);
        TemperatureConverter temperatureConverter = (TemperatureConverter) $this$single.get(Reflection.getOrCreateKotlinClass(TemperatureConverter.class), null, null);
        CurrentUserRepository currentUserRepository = (CurrentUserRepository) $this$single.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null);
        TimeFormatter timeFormatter = (TimeFormatter) $this$single.get(Reflection.getOrCreateKotlinClass(TimeFormatter.class), null, null);
        LocaleSetup localeSetup = (LocaleSetup) $this$single.get(Reflection.getOrCreateKotlinClass(LocaleSetup.class), null, null);
        return new DeviceModelMapper(localizedKeyResolver, tempCache, temperatureConverter, currentUserRepository, timeFormatter, localeSetup);
    }
}
