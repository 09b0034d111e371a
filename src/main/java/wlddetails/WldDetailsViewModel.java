package wlddetails;

import androidx.lifecycle.ViewModel;

import io.reactivex.Single;

import com.solvedor.com.domain.model.Wld;

/** The WLD details screen; changes to the device are saved through wldRepository. */
public final class WldDetailsViewModel extends ViewModel {

    public interface WldRepository {
        Single<Wld> update(Wld wld);
    }

    public final WldRepository wldRepository;

    public WldDetailsViewModel(WldRepository wldRepository) {
        this.wldRepository = wldRepository;
    }
}
