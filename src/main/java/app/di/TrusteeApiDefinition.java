package app.di;

import api.TrusteeApi;
import network.ApiServiceFactory;

public final class TrusteeApiDefinition extends bk.i implements ak.p_2 {
    public static final TrusteeApiDefinition INSTANCE = new TrusteeApiDefinition();

    public TrusteeApiDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        Object resolve;
        resolve = a5.a_2.k((yl.a_2) scopeObject, "$this$single", (wl.a_2) parametersObject, "it", ApiServiceFactory.class, null, null);
        // TrusteeApi is not constructed here; createService on the ApiServiceFactory supplies it,
        // the same way ImpApi is produced.
        return (TrusteeApi) ((ApiServiceFactory) resolve).createService(TrusteeApi.class);
    }
}
