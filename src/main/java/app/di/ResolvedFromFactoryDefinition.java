/*
 * Obtains an InstallationReportApi by resolving the ApiServiceFactory and asking it to create that
 * service.
 */
package app.di;

import api.InstallationReportApi;
import network.ApiServiceFactory;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResolvedFromFactoryDefinition extends Lambda implements Function2 {
    public static final ResolvedFromFactoryDefinition INSTANCE = new ResolvedFromFactoryDefinition();

    public ResolvedFromFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Definition parameters are ignored; the factory's createService builds the API object
        // from the interface class.
        return (InstallationReportApi) ((ApiServiceFactory) ((Scope) receiver).get(ApiServiceFactory.class, null, null)).createService(InstallationReportApi.class);
    }
}
