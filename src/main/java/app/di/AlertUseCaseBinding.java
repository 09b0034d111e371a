package app.di;

import api.InitializeApi;
import app.core.CountryRepository;
import app.followme3.SettingsRepository;
import app.home2.AppConfigCache;
import app.home2.LocalizedStringsListener;

/**
 * Creates the app.followme3 SettingsRepository. It takes the strings listener, InitializeApi,
 * AppConfigCache and CountryRepository, passed in that order.
 */
public final class AlertUseCaseBinding extends bk.i implements ak.p_2 {
    public static final AlertUseCaseBinding INSTANCE = new AlertUseCaseBinding();

    public AlertUseCaseBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 single = (yl.a_2) scope;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        LocalizedStringsListener localizedStringsListener = (LocalizedStringsListener) single.b(bk.q_2.a(LocalizedStringsListener.class), null, null);
        InitializeApi initializeApi = (InitializeApi) single.b(bk.q_2.a(InitializeApi.class), null, null);
        AppConfigCache appConfigCache = (AppConfigCache) single.b(bk.q_2.a(AppConfigCache.class), null, null);
        // The CountryRepository lookup sits inside the argument list, so it runs after the three
        // lookups above.
        return new SettingsRepository(localizedStringsListener, initializeApi, appConfigCache, (CountryRepository) single.b(bk.q_2.a(CountryRepository.class), null, null));
    }
}
