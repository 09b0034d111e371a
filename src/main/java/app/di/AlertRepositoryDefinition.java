/*
 * Koin definition that builds an ImpRepositoryImpl from the SensesUseCase and LocationProvider
 * bound in the scope it is invoked with.
 */
package app.di;

import app.core.LocationProvider;
import app.home2.ImpRepositoryImpl;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import usecase.SensesUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class AlertRepositoryDefinition extends Lambda implements Function2 {
    public static final AlertRepositoryDefinition INSTANCE = new AlertRepositoryDefinition();

    public AlertRepositoryDefinition() {
        // Arity 2 matches Function2: the receiver scope and the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Both arguments must be non-null; a null one throws here, before any lookup runs.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get passes no qualifier and no parameters, so it resolves the default binding of
        // that type, and a missing binding stops creation.
        return new ImpRepositoryImpl((SensesUseCase) (single.get(Reflection.getOrCreateKotlinClass(SensesUseCase.class), null, null)),
            (LocationProvider) (single.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null)));
    }
}
