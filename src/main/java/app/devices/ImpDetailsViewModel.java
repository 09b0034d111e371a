package app.devices;

import app.home.dashboard.LinkupDeviceViewModel;
import app.home2.ImpRepository2;
import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import org.koin.java.KoinJavaComponent;

/**
 * A device screen's model after a sense device was renamed (ResponseMapper kind 17):
 * impRepository.update puts the renamed device into the sense cache and returns it as the
 * screen shows it (the view model's device mapper).
 */
public final class ImpDetailsViewModel {
    public final LinkupDeviceViewModel viewModel;
    public final ImpCache impRepository = new ImpCache();

    public ImpDetailsViewModel(LinkupDeviceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final class ImpCache {
        public UniversalDeviceModel update(Imp imp) {
            KoinJavaComponent.get(ImpRepository2.class).cacheImp(imp);
            return viewModel.deviceMapper.toImpModel(imp);
        }
    }
}
