/*
 * Koin viewModel definition that creates a LinkupDeviceViewModel from five dependencies in the
 * scope. Its ImpRepository and HomeRepository are the app.home2 types.
 */
package app.di;

import app.battery.DeviceModelMapper;
import app.home.dashboard.LinkupDeviceViewModel;
import app.home2.CurrentUserRepository;
import app.home2.HomeRepository;
import app.home2.ImpRepository;
import app.home2.SocketWldRepository;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class LinkupDeviceViewModelDefinition extends Lambda implements Function2 {
    public static final LinkupDeviceViewModelDefinition INSTANCE = new LinkupDeviceViewModelDefinition();

    public LinkupDeviceViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // A null scope or parameters object throws NullPointerException before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookups follow the constructor order: ImpRepository, SocketWldRepository,
        // CurrentUserRepository, DeviceModelMapper, then HomeRepository. None takes a qualifier or
        // parameters, and the parameters object is never read, so callers cannot pass values in.
        return new LinkupDeviceViewModel((ImpRepository) scope.get(Reflection.getOrCreateKotlinClass(ImpRepository.class), null, null), (SocketWldRepository) scope.get(Reflection.getOrCreateKotlinClass(SocketWldRepository.class), null, null), (CurrentUserRepository) scope.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null), (DeviceModelMapper) scope.get(Reflection.getOrCreateKotlinClass(DeviceModelMapper.class), null, null), (HomeRepository) scope.get(Reflection.getOrCreateKotlinClass(HomeRepository.class), null, null));
    }
}
