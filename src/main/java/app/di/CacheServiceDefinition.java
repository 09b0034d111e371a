/*
 * Koin definition that creates a HomeMduCache from two dependencies resolved out of the same
 * scope, MduUseCase and HomeWebSource, and ignores its definition parameters.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.home2.HomeMduCache;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import app.home.HomeWebSource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import usecase.MduUseCase;

public final class CacheServiceDefinition extends Lambda implements Function2 {
    public static final CacheServiceDefinition INSTANCE = new CacheServiceDefinition();

    public CacheServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups pass no qualifier and no parameters, so each takes the default binding for
        // its type. MduUseCase is passed first and HomeWebSource second, and a missing binding
        // throws from get before anything is built.
        return new HomeMduCache((MduUseCase) single.get(Reflection.getOrCreateKotlinClass(MduUseCase.class), null, null), (HomeWebSource) single.get(Reflection.getOrCreateKotlinClass(HomeWebSource.class), null, null));
    }
}
