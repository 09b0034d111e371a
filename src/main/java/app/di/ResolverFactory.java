/*
 * Obtains the FollowMeApi service from the scope's ApiServiceFactory, the same route
 * EventLookupFactory and LookupFactory take for their APIs.
 */
package app.di;

import api.FollowMeApi;
import network.ApiServiceFactory;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the {@link FollowMeApi} service single.
 */
public final class ResolverFactory extends Lambda implements Function2 {
    public static final ResolverFactory INSTANCE = new ResolverFactory();

    public ResolverFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        // createService is handed the interface class, and the factory itself is looked up by Java
        // class with no qualifier.
        return ((ApiServiceFactory)$this$single.get(ApiServiceFactory.class, null, null)).createService(FollowMeApi.class);
    }
}
