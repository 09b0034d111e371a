package app.tickets;

import java.util.List;

public final class DevicesLoadedHandler extends bk.i implements ak.l_2 {
    public final LinkUpViewModel viewModel;

    public DevicesLoadedHandler(LinkUpViewModel linkUpViewModel) {
        super(1);
        this.viewModel = linkUpViewModel;
    }

    @Override
    public Object j(Object obj) {
        List list = (List) obj;
        a5.c_2.p(list, "it");
        // A non-empty list opens the picker with that list. An empty list posts Hidden, so an
        // empty dialog never appears.
        this.viewModel.dialogState.postValue(list.isEmpty() ^ true ? new SelectDeviceDialogState.ShowSelectDeviceDialog(list) : SelectDeviceDialogState.Hidden.INSTANCE);
        return qj.n_2.a;
    }
}
