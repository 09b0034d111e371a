/*
 * Builds a ZoneAssignViewModel around the InstallerFlowRepository resolved from the scope. The
 * labels in the null checks mark it as a viewModel definition, and the parameters are never read.
 */
package app.di;

import app.installer.InstallerFlowRepository;
import app.installer.ui.ZoneAssignViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModelBinding extends Lambda implements Function2 {
    public static final ProfileViewModelBinding INSTANCE = new ProfileViewModelBinding();

    public ProfileViewModelBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope viewModel = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is resolved on each creation. Whether all view models share one instance
        // depends on that repository's definition kind.
        return new ZoneAssignViewModel((InstallerFlowRepository) viewModel.get(Reflection.getOrCreateKotlinClass(InstallerFlowRepository.class), null, null));
    }
}
