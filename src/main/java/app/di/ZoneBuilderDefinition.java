/*
 * Assembles the AuthRepository singleton from the Android context and five collaborators in the
 * scope: localized keys, preferences, the account API, a token store and a user sync writer.
 */
package app.di;

import android.content.Context;

import api.AccountApi;
import app.auth.AuthRepository;
import app.prefs.AppPreferencesSource;
import app.home2.LocalizedKeyResolver;
import app.prefs.AuthTokenStore;
import app.core.UserSyncWriter;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class ZoneBuilderDefinition extends Lambda implements Function2 {
    public static final ZoneBuilderDefinition INSTANCE = new ZoneBuilderDefinition();

    public ZoneBuilderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext throws if Koin was started without an Android context, so no lookups
        // below run in that case.
        Context context = ModuleExtKt.androidContext(scope);
        LocalizedKeyResolver localizedKeyResolver = (LocalizedKeyResolver) scope.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);
        // Lookups run in this order: preferences before the account API. The constructor, however,
        // takes the API first.
        AppPreferencesSource appPreferencesSource = (AppPreferencesSource) scope.get(Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, null);
        AccountApi accountApi = (AccountApi) scope.get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null);
        // If HeadersInterceptor is built by ContextBooleanDefinition, this AuthTokenStore binding
        // is the same type it uses.
        AuthTokenStore authTokenStore = (AuthTokenStore) scope.get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, null);
        UserSyncWriter userSyncWriter = (UserSyncWriter) scope.get(Reflection.getOrCreateKotlinClass(UserSyncWriter.class), null, null);
        // The argument order is context, resolver, API, preferences, token store, writer, and it
        // must match AuthRepository's constructor.
        return new AuthRepository(
                context,
                localizedKeyResolver,
                accountApi,
                appPreferencesSource,
                authTokenStore,
                userSyncWriter);
    }
}
