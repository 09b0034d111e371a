package wlddetails;

import app.home.dashboard.LinkupDeviceViewModel;

import com.solvedor.com.domain.model.Wld;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

/**
 * A device screen's model after a WLD was renamed (DispatchingCallback.apply, default kind):
 * wldRepository.update returns the renamed WLD as the screen shows it (the view model's device
 * mapper).
 */
public final class WldDetailsViewModel {

    public final LinkupDeviceViewModel viewModel;
    public final WldCache wldRepository = new WldCache();

    public WldDetailsViewModel(LinkupDeviceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final class WldCache {
        public UniversalDeviceModel update(Wld wld) {
            return viewModel.deviceMapper.toWldModel(wld);
        }
    }
}
