package app.devices;

import app.home.dashboard.LinkupDeviceViewModel;
import app.home2.ImpRepository2;
import com.solvedor.com.domain.model.Imp;
import org.koin.java.KoinJavaComponent;

/**
 * A device screen's model after a sense device was renamed (ResponseMapper kind 17):
 * impRepository.update puts the renamed device into the sense cache and returns it.
 */
public final class ImpDetailsViewModel {
    public final LinkupDeviceViewModel viewModel;
    public final ImpCache impRepository = new ImpCache();

    public ImpDetailsViewModel(LinkupDeviceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static final class ImpCache {
        public Imp update(Imp imp) {
            KoinJavaComponent.get(ImpRepository2.class).cacheImp(imp);
            return imp;
        }
    }
}
