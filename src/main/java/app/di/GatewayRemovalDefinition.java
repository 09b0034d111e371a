package app.di;

import app.removal.GatewayRemoval;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * The GatewayRemoval of KoinStarter$SimpleNameModule. It takes nothing here: the smart device
 * screen's presenter hands it the home repository, the home's external id and the device's serial
 * number before it opens the removal screen.
 */
public final class GatewayRemovalDefinition extends Lambda implements Function2 {
    public static final GatewayRemovalDefinition INSTANCE = new GatewayRemovalDefinition();

    public GatewayRemovalDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Intrinsics.checkNotNullParameter((Scope) receiver, "$this$single");
        Intrinsics.checkNotNullParameter((DefinitionParameters) parameters, "it");
        return new GatewayRemoval();
    }
}
