/*
 * Creates the WldDeviceRemoval singleton from a socket repository and the AuthRepository found in
 * the scope.
 */
package app.di;

import app.auth.AuthRepository;
import app.removal.WldDeviceRemoval;
import app.home2.SocketWldRepository;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class PairDependencyDefinition extends Lambda implements Function2 {
    public static final PairDependencyDefinition INSTANCE = new PairDependencyDefinition();

    public PairDependencyDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // A null scope or parameter object throws NullPointerException before either repository is
        // resolved.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // If AuthRepository comes from ZoneBuilderDefinition, this lookup also needs its context,
        // preferences, account API, token store and user sync writer to be resolvable.
        return new WldDeviceRemoval((SocketWldRepository) scope.get(Reflection.getOrCreateKotlinClass(SocketWldRepository.class), null, null),
                (AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null)
        );
    }
}
