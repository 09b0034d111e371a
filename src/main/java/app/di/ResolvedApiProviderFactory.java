package app.di;

import api.InitializeApi;
import app.provision.KoinResolver;
import network.ApiServiceFactory;

public final class ResolvedApiProviderFactory extends bk.i implements ak.p_2 {
    public static final ResolvedApiProviderFactory INSTANCE = new ResolvedApiProviderFactory();

    public ResolvedApiProviderFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        // The cast checks the createService result straight away. A service of the wrong type
        // throws ClassCastException here rather than being returned as Object.
        return (InitializeApi) ((ApiServiceFactory) KoinResolver.getChecked((yl.a_2) receiver, "$this$single", (wl.a_2) params, "it", ApiServiceFactory.class, null, null)).createService(InitializeApi.class);
    }
}
