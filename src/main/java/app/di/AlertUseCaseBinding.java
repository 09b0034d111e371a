/*
 * Builds a SettingsRepository for a single definition by resolving four collaborators from the
 * Koin scope it is invoked with and passing them to the constructor in a fixed order. The
 * parameters are checked for null but never read, so callers need not supply any values.
 */
package app.di;

import api.InitializeApi;
import app.core.CountryRepository;
import app.followme3.SettingsRepository;
import app.home2.AppConfigCache;
import app.home2.LocalizedStringsListener;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AlertUseCaseBinding extends Lambda implements Function2 {
    /**
     * One shared instance serves every resolution because invoke keeps no state between calls.
     */
    public static final AlertUseCaseBinding INSTANCE = new AlertUseCaseBinding();

    public AlertUseCaseBinding() {
        // Arity 2 matches the two arguments Koin passes: the scope and the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Each check throws a NullPointerException naming the parameter if null arrives, before
        // any lookup runs.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        LocalizedStringsListener localizedStringsListener = (LocalizedStringsListener) single.get(Reflection.getOrCreateKotlinClass(LocalizedStringsListener.class), null, null);
        InitializeApi initializeApi = (InitializeApi) single.get(Reflection.getOrCreateKotlinClass(InitializeApi.class), null, null);
        AppConfigCache appConfigCache = (AppConfigCache) single.get(Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, null);
        return new SettingsRepository(localizedStringsListener, initializeApi, appConfigCache, (CountryRepository) single.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null));
    }
}
