/*
 * Koin definition that builds a SocketSource from a FayeClient, an AuthTokenStore and a
 * CurrentUserRepository, each resolved from the invoking scope, and ignores its definition
 * parameters.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.home2.CurrentUserRepository;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.socket2.FayeClient;
import app.socket2.SocketSource;
import app.prefs.AuthTokenStore;

public final class SocketSourceDefinition extends Lambda implements Function2 {
    public static final SocketSourceDefinition INSTANCE = new SocketSourceDefinition();

    public SocketSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The three lookups run in constructor order before the SocketSource exists, so a missing
        // FayeClient binding fails first. The token store and user repository are passed on as
        // resolved, with no further checks here.
        return new SocketSource((FayeClient) single.get(Reflection.getOrCreateKotlinClass(FayeClient.class), null, null), (AuthTokenStore) single.get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, null), (CurrentUserRepository) single.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null));
    }
}
