/*
 * Koin view-model definition that creates a LinkUpViewModel for one device. The
 * UniversalDeviceModel arrives as the first definition parameter, while CurrentUserRepository and
 * DeviceMessenger come from the scope.
 */
package app.di;

import app.home2.CurrentUserRepository;
import app.home2.DeviceMessenger;
import app.provision.ProvisionUtils;
import org.koin.core.scope.Scope;
import app.tickets.LinkUpViewModel;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class DeviceDetailViewModelDefinition extends Lambda implements Function2 {
    public static final DeviceDetailViewModelDefinition INSTANCE = new DeviceDetailViewModelDefinition();

    public DeviceDetailViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        // The device model must be passed at resolution time to fill position zero, and no null
        // check guards the receiver or the parameters.
        UniversalDeviceModel deviceModel = (UniversalDeviceModel) ((DefinitionParameters) parameters).component1();
        return new LinkUpViewModel(deviceModel, (CurrentUserRepository) ($this$viewModel.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null)), (DeviceMessenger) ($this$viewModel.get(Reflection.getOrCreateKotlinClass(DeviceMessenger.class), null, null)));
    }
}
