package app.di;

import api.InstallationReportApi;
import network.ApiServiceFactory;

public final class ResolvedFromFactoryDefinition extends bk.i implements ak.p_2 {
    public static final ResolvedFromFactoryDefinition INSTANCE = new ResolvedFromFactoryDefinition();

    public ResolvedFromFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        // No InstallationReportApi is constructed here. It is whatever createService returns for
        // that interface, cast back to it.
        return (InstallationReportApi) ((ApiServiceFactory) a5.a_2.k((yl.a_2) receiver, "$this$single", (wl.a_2) parameters, "it", ApiServiceFactory.class, null, null)).createService(InstallationReportApi.class);
    }
}
