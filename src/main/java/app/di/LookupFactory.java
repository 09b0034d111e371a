/*
 * Obtains the AccountApi service from the ApiServiceFactory resolved from the scope, by the same
 * route used for HomeApi and FollowMeApi.
 */
package app.di;

import api.AccountApi;
import network.ApiServiceFactory;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the {@link AccountApi} service single.
 */
public final class LookupFactory extends Lambda implements Function2 {
    public static final LookupFactory INSTANCE = new LookupFactory();

    public LookupFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        // The service is created by passing the interface class to createService, and the factory
        // itself is found by Java class.
        return ((ApiServiceFactory)$this$single.get(ApiServiceFactory.class, null, null)).createService(AccountApi.class);
    }
}
