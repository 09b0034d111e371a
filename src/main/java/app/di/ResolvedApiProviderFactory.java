/*
 * Produces the InitializeApi service by resolving ApiServiceFactory from the Koin scope and
 * calling createService with the InitializeApi class.
 */
package app.di;

import api.InitializeApi;
import app.provision.KoinResolver;
import org.koin.core.scope.Scope;
import network.ApiServiceFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResolvedApiProviderFactory extends Lambda implements Function2 {
    public static final ResolvedApiProviderFactory INSTANCE = new ResolvedApiProviderFactory();

    public ResolvedApiProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // The result is cast to InitializeApi, so createService must return an instance of the
        // interface it was given.
        return (InitializeApi) ((ApiServiceFactory) ((Scope) receiver).get(ApiServiceFactory.class, null, null)).createService(InitializeApi.class);
    }
}
