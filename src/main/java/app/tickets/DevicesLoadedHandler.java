package app.tickets;

import kotlin.jvm.internal.Lambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DevicesLoadedHandler extends Lambda implements Function1 {
    public final LinkUpViewModel viewModel;

    public DevicesLoadedHandler(LinkUpViewModel linkUpViewModel) {
        super(1);
        this.viewModel = linkUpViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        // A non-empty list opens the picker with that list. An empty list posts NoDevices, so an
        // empty dialog never appears.
        this.viewModel.dialogState.postValue(list.isEmpty() ^ true ? new SelectDeviceDialogState.ShowSelectDeviceDialog(list) : SelectDeviceDialogState.NoDevices.INSTANCE);
        return Unit.INSTANCE;
    }
}
