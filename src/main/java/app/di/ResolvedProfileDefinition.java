package app.di;

import api.TicketApi;
import app.provision.KoinResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import network.ApiServiceFactory;
import callbacks.Scope;

public final class ResolvedProfileDefinition extends Lambda implements Function2 {
    public static final ResolvedProfileDefinition INSTANCE = new ResolvedProfileDefinition();

    public ResolvedProfileDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // The resolved ApiServiceFactory creates the TicketApi implementation, in the same way it
        // serves WldApi and IncidentApi.
        return (TicketApi) ((ApiServiceFactory) KoinResolver.resolve((Scope) receiver, "$this$single", (wl.a_2) parameters, "it", ApiServiceFactory.class, null, null)).createService(TicketApi.class);
    }
}
