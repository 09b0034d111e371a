/*
 * Creates the ImpApi service through the ApiServiceFactory found in the Koin scope.
 */
package app.di;

import api.ImpApi;
import network.ApiServiceFactory;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImpApiDefinition extends Lambda implements Function2 {
    public static final ImpApiDefinition INSTANCE = new ImpApiDefinition();

    public ImpApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Object resolve;
        // The factory is requested by its Java Class, and the parameters object is ignored.
        resolve = ((Scope) scopeObject).get(ApiServiceFactory.class, null, null);
        // createService is given the ImpApi interface, and its result is cast to that type.
        return (ImpApi) ((ApiServiceFactory) resolve).createService(ImpApi.class);
    }
}
