package linkup2;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import app.linkup.setup.LinkupPresenter;
import app.linkup.setup.SenseLinkupState;
import followme.ui.BaseViewModel;
import io.reactivex.disposables.Disposable;
import linkup.LinkupDialogPresenter;

/**
 * View model of SelectSsidAndPassFragment: the home network SSID and password the user enters,
 * the "auto connect" option and the password visibility, and the networks offered in the picker.
 * The password and option start from what the link-up preferences saved.
 */
public final class SelectSsidAndPassViewModel extends BaseViewModel {
    public final SenseLinkupState passwordStore;
    public final LinkupDialogPresenter dialogPresenter;
    /** The Sense link-up that runs for the chosen network. */
    public final LinkupPresenter linkupPresenter;
    /** The "auto connect" option (the checkbox). */
    public final MutableLiveData<Boolean> autoConnectEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> ssidFieldState;
    /** True while the password is shown in clear text. */
    public final MutableLiveData<Boolean> ssidVisibilityState = new MutableLiveData<>(Boolean.FALSE);
    /** The SSID to put into the SSID field. */
    public final MutableLiveData<String> forwardedEvent = new MutableLiveData<>();
    public final MutableLiveData<String> password = new MutableLiveData<>("");
    public final MutableLiveData<String> ssidFieldEvent;
    /** Networks for the picker; null closes it. */
    public final MutableLiveData<List<?>> ssidVisibilityEvent = new MutableLiveData<>();
    public Disposable wifiConnectDisposable;

    public SelectSsidAndPassViewModel(SenseLinkupState passwordStore, LinkupDialogPresenter dialogPresenter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordStore, "passwordStore");
        this.passwordStore = passwordStore;
        this.dialogPresenter = dialogPresenter;
        this.linkupPresenter = passwordStore.getSenseLinkupUseCase();
        this.ssidFieldState = this.autoConnectEnabled;
        this.ssidFieldEvent = this.password;
        this.autoConnectEnabled.setValue(passwordStore.isAutoConnectEnabled());
        String saved = passwordStore.isSavePasswordEnabled() ? passwordStore.getSavedPassword() : null;
        if (saved != null) {
            this.password.setValue(saved);
        }
        // The SSID field starts with the chosen network, else the one the phone is on.
        this.forwardedEvent.setValue(linkupPresenter.getNetworkSsid());
    }

    public final void togglePasswordVisibility() {
        Boolean shown = ssidVisibilityState.getValue();
        ssidVisibilityState.setValue(shown == null || !shown);
    }

    /** The typed Wi-Fi password; the same live data as password. */
    public final MutableLiveData<String> getWifiPassword() {
        return password;
    }

    /** The presenter that shows the link-up alerts; the same as dialogPresenter. */
    public final LinkupDialogPresenter getAlertHelper() {
        return dialogPresenter;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Disposable disposable = this.wifiConnectDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Whether the "save password" option is on, as last read back from passwordStore after a
     * toggle.
     */
    public final MutableLiveData<Boolean> savePasswordEnabled = new MutableLiveData<>();
    /**
     * Takes the Wi-Fi password the user confirmed for the typed SSID (forwardedEvent): it is
     * stored as the "save password" option says, and the phone scans for the device's access
     * point; the picker lists what it finds, and the pick starts the link-up
     * (SsidSelectionListener).
     */
    public final void submitPassword(String password) {
        passwordStore.applyPassword(password);
        linkupPresenter.getFilter().targetNetwork = new app.linkup4.TargetNetwork(forwardedEvent.getValue(), password);
        if (wifiConnectDisposable != null) {
            wifiConnectDisposable.dispose();
        }
        wifiConnectDisposable = passwordStore.scanSenseNetworks().subscribe(ssidVisibilityEvent::postValue,
                error -> ssidVisibilityEvent.postValue(null));
    }
}
