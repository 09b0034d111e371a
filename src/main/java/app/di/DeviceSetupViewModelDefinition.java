/*
 * Koin definition that builds a DeviceSetupViewModel for a view-model scope. invoke receives the
 * resolving Scope and the call's parameters, checks that both are non-null, then resolves a
 * DeviceLinkupPresenter from that scope and passes it to the constructor.
 */
package app.di;

import app.installer.DeviceLinkupPresenter;
import linkup2.DeviceSetupViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSetupViewModelDefinition extends Lambda implements Function2 {
    public static final DeviceSetupViewModelDefinition INSTANCE = new DeviceSetupViewModelDefinition();

    public DeviceSetupViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Both checks fail fast on null, even though the parameters are never read afterwards.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DeviceSetupViewModel((DeviceLinkupPresenter) viewModel.get(Reflection.getOrCreateKotlinClass(DeviceLinkupPresenter.class), null, null));
    }
}
