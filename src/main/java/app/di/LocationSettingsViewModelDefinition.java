package app.di;

import app.linkup.setup.LinkupPresenter;
import linkup2.LocationSettingsViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSettingsViewModelDefinition extends Lambda implements Function2 {
    public static final LocationSettingsViewModelDefinition INSTANCE = new LocationSettingsViewModelDefinition();

    public LocationSettingsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Like CompositeViewModel, this depends only on LinkupPresenter; no value is read from the
        // parameters object.
        // It is the Sense link-up of the flow (DeviceLinkupPresenter), which its definition needs as parameter.
        return new LocationSettingsViewModel((LinkupPresenter) ((app.installer.DeviceLinkupPresenter) scope.get(Reflection.getOrCreateKotlinClass(app.installer.DeviceLinkupPresenter.class), null, null)).resolveDeviceView());
    }
}
