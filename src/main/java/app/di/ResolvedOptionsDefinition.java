/*
 * Koin definition that exposes WldApi by asking the scope's ApiServiceFactory to create a service
 * for that interface.
 */
package app.di;

import api.WldApi;
import app.provision.KoinResolver;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import network.ApiServiceFactory;

public final class ResolvedOptionsDefinition extends Lambda implements Function2 {
    public static final ResolvedOptionsDefinition INSTANCE = new ResolvedOptionsDefinition();

    public ResolvedOptionsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // No null checks run. The factory is fetched by Java Class, and createService receives the
        // interface type to implement.
        return (WldApi) ((ApiServiceFactory) ((Scope) receiver).get(ApiServiceFactory.class, null, null)).createService(WldApi.class);
    }
}
