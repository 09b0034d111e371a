package linkup2;

import androidx.lifecycle.MutableLiveData;

import app.linkup.setup.LinkupPresenter;
import app.linkup.setup.LinkupStepController;
import app.livedata.OneShotLiveData;
import app.linkup4.DeviceWarning;
import followme.ui.BaseViewModel;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds the device warning list for the view. Subscriptions added to compositeDisposable end when
 * the view model is cleared.
 */
public final class CompositeViewModel extends BaseViewModel {
    public final LinkupPresenter useCase;
    public final MutableLiveData<List<DeviceWarning>> items;
    public Disposable disposables;
    public final CompositeDisposable compositeDisposable;
    public Disposable searchDisposable;
    /** The last load of the requirements list; the fragment disposes it before loading again. */
    public Disposable requirementsDisposable;
    /** The step the next button started last; the next click disposes it first. */
    public Disposable pendingSubscription;
    /** Drives the requirements step of useCase's link-up. */
    public final LinkupStepController stepController;
    /** The errors of those steps: the error stream of the base class. */
    public final OneShotLiveData<Throwable> errorEvents = errorSubject;

    public CompositeViewModel(LinkupPresenter useCase) {
        super();
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
        this.items = new MutableLiveData<>();
        this.compositeDisposable = new CompositeDisposable();
        this.stepController = new LinkupStepController(useCase);
    }

    /** Shows the loading state while the step runs (applyLoadingToCompletable). */
    public final Completable track(Completable step) {
        return applyLoadingToCompletable(step);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Once disposed, the composite disposes anything added to it later at once.
        compositeDisposable.dispose();
    }
}
