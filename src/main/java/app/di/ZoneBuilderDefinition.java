package app.di;

import android.content.Context;

import api.AccountApi;
import app.auth.AuthRepository;
import preferences.AppPreferencesSource;
import app.home2.LocalizedKeyResolver;
import app.prefs.AuthTokenStore;
import app.core.UserSyncWriter;

public final class ZoneBuilderDefinition extends bk.i implements ak.p_2 {
    public static final ZoneBuilderDefinition INSTANCE = new ZoneBuilderDefinition();

    public ZoneBuilderDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        Context context = a5.c_2.e(scope);
        // Lookups run in this local-variable order, which differs from the constructor order
        // below. An exception here stops the later lookups.
        LocalizedKeyResolver localizedKeyResolver = (LocalizedKeyResolver) scope.b(bk.q_2.a(LocalizedKeyResolver.class), null, null);
        AppPreferencesSource appPreferencesSource = (AppPreferencesSource) scope.b(bk.q_2.a(AppPreferencesSource.class), null, null);
        AccountApi accountApi = (AccountApi) scope.b(bk.q_2.a(AccountApi.class), null, null);
        AuthTokenStore authTokenStore = (AuthTokenStore) scope.b(bk.q_2.a(AuthTokenStore.class), null, null);
        UserSyncWriter userSyncWriter = (UserSyncWriter) scope.b(bk.q_2.a(UserSyncWriter.class), null, null);
        // Constructor order is context, key resolver, account API, preferences, token store, sync
        // writer. Preferences and the API swap places relative to the lookups above.
        return new AuthRepository(
                context,
                localizedKeyResolver,
                accountApi,
                appPreferencesSource,
                authTokenStore,
                userSyncWriter);
    }
}
