/*
 * Koin definition that obtains a NotificationApi from the scope's ApiServiceFactory by requesting
 * a service for the NotificationApi interface.
 */
package app.di;

import api.NotificationApi;
import org.koin.core.scope.Scope;
import network.ApiServiceFactory;
import app.provision.KoinResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NotificationApiDefinition extends Lambda implements Function2 {
    public static final NotificationApiDefinition INSTANCE = new NotificationApiDefinition();

    public NotificationApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // The factory is looked up on each invoke, and the created service is cast to
        // NotificationApi; the parameters argument is never read.
        return (NotificationApi) ((ApiServiceFactory) ((Scope) receiver).get(ApiServiceFactory.class, null, null))
                .createService(NotificationApi.class);
    }
}
