package app.di;

import api.InstallerApi;
import app.home2.LocalizedKeyResolver;
import usecase.ApartmentUseCase;

public final class CacheDefinition extends bk.i implements ak.p_2 {
    public static final CacheDefinition INSTANCE = new CacheDefinition();

    public CacheDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        // InstallerApi is obtained first, but the constructor takes it last, after the
        // LocalizedKeyResolver lookup.
        InstallerApi installerApi = (InstallerApi) a5.a_2.k(scope, "$this$single", (wl.a_2) parameters, "it", InstallerApi.class, null, null);
        LocalizedKeyResolver localizedKeyResolver = (LocalizedKeyResolver) scope.b(bk.q_2.a(LocalizedKeyResolver.class), null, null);
        return new ApartmentUseCase(
                localizedKeyResolver,
                installerApi);
    }
}
