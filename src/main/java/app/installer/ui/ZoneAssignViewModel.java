package app.installer.ui;

import installer.agreements.AgreementsData;
import androidx.lifecycle.MutableLiveData;
import followme.ui.BaseViewModel;
import app.installer.InstallerFlowRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the link status for zone assignment.
 */
public final class ZoneAssignViewModel extends BaseViewModel {

    public final MutableLiveData<AgreementsData> linkStatus;

    /** The agreements found by the last search, under the name the agreement list observes (= linkStatus). */
    public final MutableLiveData<AgreementsData> items;

    public final InstallerFlowRepository useCase;

    /** The running agreement search; a new query disposes the one before. */
    public io.reactivex.disposables.Disposable searchDisposable;

    public ZoneAssignViewModel(InstallerFlowRepository installerFlowRepository) {
        Intrinsics.checkNotNullParameter(installerFlowRepository, "useCase");
        this.useCase = installerFlowRepository;
        // linkStatus starts with no value until something sets it.
        this.linkStatus = new MutableLiveData<>();
        this.items = this.linkStatus;
    }
}
