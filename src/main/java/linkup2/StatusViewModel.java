package linkup2;

import androidx.lifecycle.ViewModel;

import app.installer.DeviceLinkupPresenter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Plain ViewModel rather than BaseViewModel, so it has no errorEvent. It only holds the presenter.
 */
public final class StatusViewModel extends ViewModel {
    public final DeviceLinkupPresenter useCase;

    public StatusViewModel(DeviceLinkupPresenter useCase) {
        super();
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
    }

    /** The homes request of the link-up screen; lastRequest stays null until one is made. */
    public final HomesSource homesSource = new HomesSource();

    /** Holds the last homes request so that a failed one can be made again. */
    public static final class HomesSource {
        public Request lastRequest;
    }

    /** A request that can be made again. */
    public interface Request {
        void retry();
    }
}
