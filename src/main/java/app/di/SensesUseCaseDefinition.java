/*
 * Koin single definition that creates a SensesUseCase from a LocalizedKeyResolver, an ImpApi and
 * the app.core ImpRepository, all taken from the scope.
 */
package app.di;

import api.ImpApi;
import app.core.ImpRepository;
import app.home2.LocalizedKeyResolver;
import usecase.SensesUseCase;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SensesUseCaseDefinition extends Lambda implements Function2 {
    public static final SensesUseCaseDefinition INSTANCE = new SensesUseCaseDefinition();

    public SensesUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // A null scope or parameters object throws NullPointerException at this point.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The three lookups run in constructor order with no qualifier or parameters. The
        // ImpRepository here is the app.core type, not the app.home2 one used by the link-up
        // definitions.
        return new SensesUseCase((LocalizedKeyResolver) scope.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), (ImpApi) scope.get(Reflection.getOrCreateKotlinClass(ImpApi.class), null, null), (ImpRepository) scope.get(Reflection.getOrCreateKotlinClass(ImpRepository.class), null, null));
    }
}
