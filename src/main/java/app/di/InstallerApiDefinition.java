/*
 * Koin definition that obtains an InstallerApi by asking the scope's ApiServiceFactory to create a
 * service for the InstallerApi interface.
 */
package app.di;

import api.InstallerApi;
import org.koin.core.scope.Scope;
import network.ApiServiceFactory;
import app.provision.KoinResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InstallerApiDefinition extends Lambda implements Function2 {
    public static final InstallerApiDefinition INSTANCE = new InstallerApiDefinition();

    public InstallerApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // No null checks run here. The result is cast to InstallerApi, so createService must
        // return an implementation of that interface.
        return (InstallerApi) ((ApiServiceFactory) ((Scope) receiver).get(ApiServiceFactory.class, null, null))
                .createService(InstallerApi.class);
    }
}
