/*
 * Creates the TrusteeApi service through the scope's ApiServiceFactory.
 */
package app.di;

import api.TrusteeApi;
import network.ApiServiceFactory;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TrusteeApiDefinition extends Lambda implements Function2 {
    public static final TrusteeApiDefinition INSTANCE = new TrusteeApiDefinition();

    public TrusteeApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Object resolve;
        // The factory is requested by Java Class, and the parameters object is ignored.
        resolve = ((Scope) scopeObject).get(ApiServiceFactory.class, null, null);
        // The service is created for the TrusteeApi interface and cast to it.
        return (TrusteeApi) ((ApiServiceFactory) resolve).createService(TrusteeApi.class);
    }
}
