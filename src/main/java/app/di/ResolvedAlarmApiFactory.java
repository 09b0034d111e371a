package app.di;

import api.AlarmApi;
import app.provision.KoinResolver;
import network.ApiServiceFactory;

public final class ResolvedAlarmApiFactory extends bk.i implements ak.p_2 {
    public static final ResolvedAlarmApiFactory INSTANCE = new ResolvedAlarmApiFactory();

    public ResolvedAlarmApiFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        // ApiServiceFactory is looked up first, then createService(AlarmApi.class) runs. The cast
        // makes a result of the wrong type throw ClassCastException here.
        return (AlarmApi) ((ApiServiceFactory) KoinResolver.getChecked((yl.a_2) receiver, "$this$single", (wl.a_2) params, "it", ApiServiceFactory.class, null, null)).createService(AlarmApi.class);
    }
}
