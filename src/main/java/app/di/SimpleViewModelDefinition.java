package app.di;

import org.koin.core.scope.Scope;
import app.linkup.setup.LinkupPresenter;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import linkup2.SimpleViewModel;

/**
 * Builds SimpleViewModel around the registered LinkupPresenter.
 */
public final class SimpleViewModelDefinition extends Lambda implements Function2 {
    public static final SimpleViewModelDefinition INSTANCE = new SimpleViewModelDefinition();

    public SimpleViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The holder is checked but never read, so no caller-supplied values reach the view model.
        // It is the Sense link-up of the flow (DeviceLinkupPresenter), which its definition needs as parameter.
        return new SimpleViewModel((LinkupPresenter) ((app.installer.DeviceLinkupPresenter) viewModel.get(Reflection.getOrCreateKotlinClass(app.installer.DeviceLinkupPresenter.class), null, null)).resolveDeviceView());
    }
}
