/*
 * Koin definition that creates a HomeRemoval around the scope's HomeRepository.
 */
package app.di;

import app.home2.HomeRepository;
import org.koin.core.scope.Scope;
import app.removal.HomeRemoval;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class ZoneCacheDefinition extends Lambda implements Function2 {
    public static final ZoneCacheDefinition INSTANCE = new ZoneCacheDefinition();

    public ZoneCacheDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is resolved on each invocation and passed straight to the constructor. A
        // null receiver or parameters object throws in the checks above, before this lookup runs.
        return new HomeRemoval((HomeRepository) (single.get(Reflection.getOrCreateKotlinClass(HomeRepository.class), null, null)));
    }
}
