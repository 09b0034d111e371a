/*
 * Holds the state of the link-up issues screen, as filled in by LocationIssueHandler: the scan
 * items in issues, the message key in settingsMessage and the settings action in settingsAction.
 * onCleared disposes its two subscriptions.
 */
package linkup2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.linkup.setup.LinkupPresenter;
import app.network.WifiScanItem;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LocationSettingsViewModel extends ViewModel {
    public Disposable locationDisposable;
    public final LinkupPresenter useCase;
    /**
     * A plain field, not LiveData, so changing it notifies no one. It stays null until a list has
     * been handled.
     */
    public String settingsAction;
    public final MutableLiveData<List<WifiScanItem>> issues;
    public MutableLiveData<String> settingsMessage;
    /** Drives the link-up issues screen over the same link-up. */
    public final app.linkup.setup.LinkupSetupController controller;
    /** The subscription to the issues list; disposed before a new one is made. */
    public Disposable issuesDisposable;

    public LocationSettingsViewModel(LinkupPresenter useCase) {
        super();
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
        this.controller = new app.linkup.setup.LinkupSetupController(useCase);
        this.issues = new MutableLiveData();
        this.settingsMessage = new MutableLiveData();
    }

    @Override
    public void onCleared() {
        // Either subscription is null if it was never made, so each one is disposed only when it
        // is set.
        Disposable disposable = this.locationDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        if (this.issuesDisposable != null) {
            this.issuesDisposable.dispose();
        }
    }
}
