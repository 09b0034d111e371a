package app.di;

import api.WldApi;
import app.core.LocationProvider;
import app.home2.LocalizedKeyResolver;
import usecase.LocationUseCase;

public final class ThreeDependencyEntityFactory extends bk.i implements ak.p_2 {
    public static final ThreeDependencyEntityFactory INSTANCE = new ThreeDependencyEntityFactory();

    public ThreeDependencyEntityFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 $this$single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) params;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        LocalizedKeyResolver stringResolver = (LocalizedKeyResolver) $this$single.b(bk.q_2.a(LocalizedKeyResolver.class), null, null);
        WldApi wldApi = (WldApi) $this$single.b(bk.q_2.a(WldApi.class), null, null);
        // LocalizedKeyResolver is held as stringResolver. Arguments go in as stringResolver,
        // wldApi and then LocationProvider, which is looked up last.
        return new LocationUseCase(stringResolver, wldApi, (LocationProvider) $this$single.b(bk.q_2.a(LocationProvider.class), null, null));
    }
}
