package app.installer.ui;

import app.installer.InstallerFlowRepository;
import followme.ui.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the installer flow repository and has no state of its own.
 */
public final class AgreementViewModel extends BaseViewModel {
    public final InstallerFlowRepository useCase;
    /** The running device removal request. */
    public io.reactivex.disposables.Disposable removeDisposable;

    public AgreementViewModel(InstallerFlowRepository installerFlowRepository) {
        Intrinsics.checkNotNullParameter(installerFlowRepository, "useCase");
        this.useCase = installerFlowRepository;
    }

    /** The errors the screen shows; the same live data as errorSubject. */
    public final app.livedata.OneShotLiveData<Throwable> getErrors() {
        return errorSubject;
    }

    /** The installer flow repository; the same as useCase. */
    public final InstallerFlowRepository getRepository() {
        return useCase;
    }

    /** Shows the loading state while the request runs; the same as applyLoadingToCompletable. */
    public final io.reactivex.Completable withLoading(io.reactivex.Completable request) {
        return applyLoadingToCompletable(request);
    }
}
