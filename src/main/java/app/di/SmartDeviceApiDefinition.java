package app.di;

import api.SmartDeviceApi;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import network.ApiServiceFactory;

/**
 * The SmartDeviceApi that SmartDeviceCommands.getService resolves: made by the resolved
 * ApiServiceFactory, like the other web APIs of ClientModule.
 */
public final class SmartDeviceApiDefinition extends Lambda implements Function2 {
    public static final SmartDeviceApiDefinition INSTANCE = new SmartDeviceApiDefinition();

    public SmartDeviceApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return (SmartDeviceApi) ((ApiServiceFactory) ((Scope) receiver).get(ApiServiceFactory.class, null, null)).createService(SmartDeviceApi.class);
    }
}
