/*
 * Creates a LinkupListViewModel for a viewModel definition, giving it the DeviceLinkupPresenter
 * from the scope.
 */
package app.di;

import app.installer.DeviceLinkupPresenter;
import linkup2.LinkupListViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SingleDependencyViewModelDefinition extends Lambda implements Function2 {
    public static final SingleDependencyViewModelDefinition INSTANCE = new SingleDependencyViewModelDefinition();

    public SingleDependencyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // A null receiver throws NullPointerException before the presenter is looked up.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // DeviceLinkupPresenter must be bound in this scope, or resolution fails here and no view
        // model is returned.
        return new LinkupListViewModel(
                (DeviceLinkupPresenter) scope.get(Reflection.getOrCreateKotlinClass(DeviceLinkupPresenter.class), null, null));
    }
}
