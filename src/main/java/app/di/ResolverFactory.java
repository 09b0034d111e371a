package app.di;

import api.FollowMeApi;
import network.ApiServiceFactory;

/**
 * Creates the {@link FollowMeApi} service single.
 */
public final class ResolverFactory extends bk.i implements ak.p_2 {
    public static final ResolverFactory INSTANCE = new ResolverFactory();

    public ResolverFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        // Returns whatever createService yields for FollowMeApi; nothing is constructed here, and
        // each call of g calls createService again.
        return ((ApiServiceFactory)a5.a_2.k($this$single, "$this$single", it, "it", ApiServiceFactory.class, null, null)).createService(FollowMeApi.class);
    }
}
