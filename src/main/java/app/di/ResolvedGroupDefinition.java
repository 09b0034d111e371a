/*
 * Koin definition that exposes IncidentApi by asking the scope's ApiServiceFactory to create a
 * service for that interface.
 */
package app.di;

import api.IncidentApi;
import app.provision.KoinResolver;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import network.ApiServiceFactory;

public final class ResolvedGroupDefinition extends Lambda implements Function2 {
    public static final ResolvedGroupDefinition INSTANCE = new ResolvedGroupDefinition();

    public ResolvedGroupDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // No null checks run. The factory is fetched by Java Class, and createService receives the
        // interface type to implement.
        return (IncidentApi) ((ApiServiceFactory) ((Scope) receiver).get(ApiServiceFactory.class, null, null)).createService(IncidentApi.class);
    }
}
