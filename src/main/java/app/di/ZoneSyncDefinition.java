/*
 * Koin definition that creates a DeviceRemoval from the scope's ImpRepository2 and AuthRepository.
 */
package app.di;

import app.auth.AuthRepository;
import app.home2.ImpRepository2;
import org.koin.core.scope.Scope;
import app.removal.DeviceRemoval;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class ZoneSyncDefinition extends Lambda implements Function2 {
    public static final ZoneSyncDefinition INSTANCE = new ZoneSyncDefinition();

    public ZoneSyncDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ImpRepository2 is resolved before AuthRepository. If the ImpRepository2 definition in
        // this package serves that lookup, a missing ImpObservableDao, SensesUseCase or
        // ImpRepository also stops DeviceRemoval from being created.
        return new DeviceRemoval((ImpRepository2) (single.get(Reflection.getOrCreateKotlinClass(ImpRepository2.class), null, null)),
            (AuthRepository) (single.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null))
        );
    }
}
