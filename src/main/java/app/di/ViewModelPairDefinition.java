/*
 * Creates a SelectSsidAndPassViewModel from the SenseLinkupState and a LinkupDialogPresenter in
 * the scope.
 */
package app.di;

import linkup.LinkupDialogPresenter;
import linkup2.SelectSsidAndPassViewModel;
import app.linkup.setup.SenseLinkupState;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelPairDefinition extends Lambda implements Function2 {
    public static final ViewModelPairDefinition INSTANCE = new ViewModelPairDefinition();

    public ViewModelPairDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // A null receiver throws NullPointerException before either dependency is resolved.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The state is passed first and the presenter second. If the state is bound as a single,
        // this view model shares it with every other holder of that binding.
        return new SelectSsidAndPassViewModel((SenseLinkupState) scope.get(Reflection.getOrCreateKotlinClass(SenseLinkupState.class), null, null),
                (LinkupDialogPresenter) scope.get(Reflection.getOrCreateKotlinClass(LinkupDialogPresenter.class), null, null));
    }
}
