package app.di;

import api.ImpApi;
import network.ApiServiceFactory;

public final class ImpApiDefinition extends bk.i implements ak.p_2 {
    public static final ImpApiDefinition INSTANCE = new ImpApiDefinition();

    public ImpApiDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        Object resolve;
        resolve = a5.a_2.k((yl.a_2) scopeObject, "$this$single", (wl.a_2) parametersObject, "it", ApiServiceFactory.class, null, null);
        // ImpApi comes from the factory's createService, never from a constructor; the cast relies
        // on createService returning an ImpApi.
        return (ImpApi) ((ApiServiceFactory) resolve).createService(ImpApi.class);
    }
}
