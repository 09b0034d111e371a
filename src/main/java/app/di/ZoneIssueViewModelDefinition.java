/*
 * Koin viewModel definition that creates a ZoneIssueViewModel from the InstallerFlowRepository
 * bound in the scope.
 */
package app.di;

import app.installer.InstallerFlowRepository;
import app.installer.ui.ZoneIssueViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ZoneIssueViewModelDefinition extends Lambda implements Function2 {
    public static final ZoneIssueViewModelDefinition INSTANCE = new ZoneIssueViewModelDefinition();

    public ZoneIssueViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // A null scope or parameters object throws NullPointerException before the lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The repository is resolved with no qualifier or parameters, and the parameters object is
        // never read, so values passed by the caller do not reach the view model.
        return new ZoneIssueViewModel((InstallerFlowRepository) scope.get(Reflection.getOrCreateKotlinClass(InstallerFlowRepository.class), null, null));
    }
}
