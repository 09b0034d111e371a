package app.di;

import org.koin.core.scope.Scope;
import app.installer.DeviceLinkupPresenter;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import linkup2.ToggleViewModel;

/**
 * Builds ToggleViewModel around the registered DeviceLinkupPresenter.
 */
public final class ToggleViewModelDefinition extends Lambda implements Function2 {
    public static final ToggleViewModelDefinition INSTANCE = new ToggleViewModelDefinition();

    public ToggleViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the presenter is looked up; the parameter holder is checked, but its contents are
        // ignored.
        return new ToggleViewModel((DeviceLinkupPresenter) viewModel.get(Reflection.getOrCreateKotlinClass(DeviceLinkupPresenter.class), null, null));
    }
}
