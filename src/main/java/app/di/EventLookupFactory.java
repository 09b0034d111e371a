package app.di;

import api.HomeApi;
import network.ApiServiceFactory;

/**
 * Creates the {@link HomeApi} service single.
 */
public final class EventLookupFactory extends bk.i implements ak.p_2 {
    public static final EventLookupFactory INSTANCE = new EventLookupFactory();

    public EventLookupFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        // Returns the createService result for HomeApi directly. As in the other API factories,
        // each call of g calls createService again.
        return ((ApiServiceFactory)a5.a_2.k($this$single, "$this$single", it, "it", ApiServiceFactory.class, null, null)).createService(HomeApi.class);
    }
}
