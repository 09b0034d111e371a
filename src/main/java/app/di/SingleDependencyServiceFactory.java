/*
 * Creates an ApartmentInviteRepository on top of the ApartmentUseCase from the Koin scope; the
 * definition parameters are only null-checked.
 */
package app.di;

import app.home2.ApartmentInviteRepository;
import usecase.ApartmentUseCase;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SingleDependencyServiceFactory extends Lambda implements Function2 {
    public static final SingleDependencyServiceFactory INSTANCE = new SingleDependencyServiceFactory();

    public SingleDependencyServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ApartmentUseCase is the only dependency. It is resolved by Kotlin class with no
        // qualifier, so it must be resolvable before the repository can be built.
        return new ApartmentInviteRepository((ApartmentUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(ApartmentUseCase.class), null, null));
    }
}
