/*
 * Koin definition that builds the concrete SocketSubscriptionsImpl from the scope's
 * AppConfigCache, SocketClient and SocketState, ignoring its definition parameters.
 */
package app.di;

import app.socket.SocketClient;
import org.koin.core.scope.Scope;
import app.home2.AppConfigCache;
import app.home2.SocketSubscriptionsImpl;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.socket2.SocketState;

public final class SocketSubscriptionsDefinition extends Lambda implements Function2 {
    public static final SocketSubscriptionsDefinition INSTANCE = new SocketSubscriptionsDefinition();

    public SocketSubscriptionsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The config cache, socket client and socket state are resolved in that order with no
        // qualifier. The shown ProviderDefinition also reads the app config from AppConfigCache,
        // so both depend on the same cache type.
        return new SocketSubscriptionsImpl((AppConfigCache) single.get(Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, null), (SocketClient) single.get(Reflection.getOrCreateKotlinClass(SocketClient.class), null, null), (SocketState) single.get(Reflection.getOrCreateKotlinClass(SocketState.class), null, null));
    }
}
