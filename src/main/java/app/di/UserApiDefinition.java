package app.di;

import api.UserApi;
import org.koin.core.scope.Scope;
import network.ApiServiceFactory;
import app.provision.KoinResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Produces the UserApi service from the registered ApiServiceFactory.
 */
public final class UserApiDefinition extends Lambda implements Function2 {
    public static final UserApiDefinition INSTANCE = new UserApiDefinition();

    public UserApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // createService runs on every invocation, and the cast throws if the result is not a
        // UserApi.
        return (UserApi) ((ApiServiceFactory) ((Scope) receiver).get(ApiServiceFactory.class, null, null))
                .createService(UserApi.class);
    }
}
