package app.di;

import api.InstallerApi;
import app.home2.LocalizedKeyResolver;
import usecase.MduUseCase;

/**
 * Creates the {@link MduUseCase} single.
 */
public final class AuthTokenFactory extends bk.i implements ak.p_2 {
    public static final AuthTokenFactory INSTANCE = new AuthTokenFactory();

    public AuthTokenFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // Each call builds a new MduUseCase. LocalizedKeyResolver comes first and InstallerApi
        // second, matching the constructor's parameter order.
        return new MduUseCase((LocalizedKeyResolver)$this$single.b(bk.q_2.a(LocalizedKeyResolver.class), null, null), (InstallerApi)$this$single.b(bk.q_2.a(InstallerApi.class), null, null));
    }
}
