/*
 * Builds a WldRepository from SocketSubscriptions, LocationUseCase and HomesRepository resolved
 * from the Koin scope. invoke null-checks its receiver and parameters, keeps the subscriptions in
 * a local, and resolves the use case and repository inline, all in constructor order.
 */
package app.di;

import app.home2.HomesRepository;
import app.home2.SocketSubscriptions;
import app.home2.WldRepository;
import usecase.LocationUseCase;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ThreeDependencyRepositoryFactory extends Lambda implements Function2 {
    public static final ThreeDependencyRepositoryFactory INSTANCE = new ThreeDependencyRepositoryFactory();

    public ThreeDependencyRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        SocketSubscriptions socketSubscriptions = (SocketSubscriptions) $this$single.get(Reflection.getOrCreateKotlinClass(SocketSubscriptions.class), null, null);
        // An exception from resolving any of the three propagates out of invoke, and no
        // WldRepository is created.
        return new WldRepository(socketSubscriptions, (LocationUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(LocationUseCase.class), null, null), (HomesRepository) $this$single.get(Reflection.getOrCreateKotlinClass(HomesRepository.class), null, null));
    }
}
