package app.di;

import app.linkup.setup.LinkupPresenter;
import linkup2.CompositeViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeViewModelDefinition extends Lambda implements Function2 {
    public static final CompositeViewModelDefinition INSTANCE = new CompositeViewModelDefinition();

    public CompositeViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The only dependency is LinkupPresenter; no value is read from the parameters object.
        // It is the Sense link-up of the flow (DeviceLinkupPresenter), which its definition needs as parameter.
        return new CompositeViewModel((LinkupPresenter) ((app.installer.DeviceLinkupPresenter) scope.get(Reflection.getOrCreateKotlinClass(app.installer.DeviceLinkupPresenter.class), null, null)).resolveDeviceView());
    }
}
