/*
 * Zero-argument function that builds a DeviceOfflineAction from the captured device model's issue
 * title and long description. It passes the action to the view model's dialogNavigator through n.
 * The fields are read when invoked, not at construction, and it returns Unit.
 */
package app.device2;

import app.ui.navigation.DeviceOfflineAction;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import followme.ui.BaseViewModel;

public final class DeviceInfoUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final DevicesAdapter fragment;
    public final UniversalDeviceModel model;

    public DeviceInfoUpdater(DevicesAdapter fragment, UniversalDeviceModel universalDeviceModel) {
        super(0);
        this.fragment = fragment;
        this.model = universalDeviceModel;
    }

    @Override
    public Object invoke() {
        BaseViewModel viewModel = this.fragment.viewModel;
        UniversalDeviceModel universalDeviceModel = this.model;
        viewModel.dialogNavigator.n(new DeviceOfflineAction(universalDeviceModel.issueTitle, universalDeviceModel.longIssueDescription));
        return kotlin.Unit.INSTANCE;
    }

}
