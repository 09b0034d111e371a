/*
 * Produces the HomeApi service by asking the resolved ApiServiceFactory to create an
 * implementation of that interface. LookupFactory and ResolverFactory take the same route for
 * AccountApi and FollowMeApi.
 */
package app.di;

import api.HomeApi;
import network.ApiServiceFactory;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the {@link HomeApi} service single.
 */
public final class EventLookupFactory extends Lambda implements Function2 {
    public static final EventLookupFactory INSTANCE = new EventLookupFactory();

    public EventLookupFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        // The ApiServiceFactory is looked up by Java class, not through Reflection.
        return ((ApiServiceFactory)$this$single.get(ApiServiceFactory.class, null, null)).createService(HomeApi.class);
    }
}
