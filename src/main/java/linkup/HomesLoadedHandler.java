package linkup;

import com.solvedor.com.data.model.support.DeviceInHome;

import java.util.List;

import app.tickets.LinkUpViewModel;
import app.tickets.SelectDeviceDialogState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the device picker with the devices of the user's homes; with none, NoDevices is posted
 * (a message instead of an empty picker).
 */
public final class HomesLoadedHandler extends Lambda implements Function1 {

    public final LinkUpViewModel viewModel;

    public HomesLoadedHandler(LinkUpViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        List<DeviceInHome> devices = (List<DeviceInHome>) o;
        Intrinsics.checkNotNullParameter(devices, "it");
        this.viewModel.dialogState.postValue(devices.isEmpty() ? SelectDeviceDialogState.NoDevices.INSTANCE : new SelectDeviceDialogState.ShowSelectDeviceDialog(devices));
        return Unit.INSTANCE;
    }
}
