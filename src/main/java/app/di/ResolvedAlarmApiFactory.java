/*
 * Produces the AlarmApi service by resolving ApiServiceFactory from the Koin scope and calling
 * createService with the AlarmApi class.
 */
package app.di;

import api.AlarmApi;
import app.provision.KoinResolver;
import org.koin.core.scope.Scope;
import network.ApiServiceFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResolvedAlarmApiFactory extends Lambda implements Function2 {
    public static final ResolvedAlarmApiFactory INSTANCE = new ResolvedAlarmApiFactory();

    public ResolvedAlarmApiFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // The parameters argument is ignored, and every call asks the factory for the service
        // again.
        return (AlarmApi) ((ApiServiceFactory) ((Scope) receiver).get(ApiServiceFactory.class, null, null)).createService(AlarmApi.class);
    }
}
