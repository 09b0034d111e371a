package app.di;

import api.AccountApi;
import network.ApiServiceFactory;

/**
 * Creates the {@link AccountApi} service single.
 */
public final class LookupFactory extends bk.i implements ak.p_2 {
    public static final LookupFactory INSTANCE = new LookupFactory();

    public LookupFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        // Returns the createService result for AccountApi as is, with no construction here. Each
        // call of g calls createService again.
        return ((ApiServiceFactory)a5.a_2.k($this$single, "$this$single", it, "it", ApiServiceFactory.class, null, null)).createService(AccountApi.class);
    }
}
