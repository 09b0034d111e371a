package app.installer.flow;

import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen contract for the installer flow. Steps, review, summary, status, warning and error
 * screens each receive the full InstallerFlowData on every call.
 */
public interface InstallerFlowView {
    void showNameError(String error, boolean visible);

    void showLoading();

    void hideLoading();

    void showEmptyState();

    void showContactInvite(InstallerFlowData installerFlowData, Contact contact);

    void showRetry();

    void showStepOne(InstallerFlowData installerFlowData);

    void showStepTwo(InstallerFlowData installerFlowData);

    void showStepThree(InstallerFlowData installerFlowData);

    void showSuccess();

    void hideKeyboard();

    void showPermissionRationale();

    void showSummary(InstallerFlowData installerFlowData);

    void navigateBack();

    /** Back to the manual Wi-Fi name and password entry of the link-up. */
    void backToManualWifiAndPass();

    /** Manual pairing: the manual Wi-Fi name and password entry of the link-up. */
    default void showManualPairing() {
        backToManualWifiAndPass();
    }

    void finishFlow();

    void showMessage(String message);

    void showHomes(List<Home> list);

    void showIdle();

    void hideProgress();

    void showConfirm();

    void showReview(InstallerFlowData installerFlowData);

    void clearErrors();

    /** Back to naming the device. */
    void backToDeviceName();

    void refreshHomes();

    void openHomePicker();

    void closeHomePicker();

    void showInstallerWarning(InstallerFlowData installerFlowData);

    /**
     * Takes a concrete ArrayList, unlike showHomes, which accepts any List. A caller holding
     * another List type must copy it into an ArrayList first.
     */
    void setHomes(ArrayList<Home> arrayList);

    void showCamera();

    void hideCamera();

    void showToggle(String label, boolean checked);

    void showCount(int count);

    void showDialog();

    void dismissDialog();

    void showEmail();

    void hideEmail();

    void showTimestamp(long timestamp);

    void showHint();

    /**
     * Accepts a list of any ApartmentInvite subtype. updateInvites takes the same kind of list.
     */
    void showInvites(List<? extends ApartmentInvite> list);

    void showEmptyInvites();

    void showSaved();

    void showFlowData(InstallerFlowData installerFlowData);

    void showNext();

    void showBack();

    void showStatus(InstallerFlowData installerFlowData);

    void showTitle();

    void updateInvites(List<? extends ApartmentInvite> list);

    void showSpinner();

    void hideSpinner();

    void showAddress();

    void showAddressEditor();

    void showAddressError(String error);

    void showFlowError(InstallerFlowData installerFlowData);

    /**
     * Ends the current step (for example a removed device) by going back to the residence
     * details screen, which refreshHomes pops back to.
     */
    default void finish() {
        refreshHomes();
    }

    /*
     * Names the link-up presenters use for steps of the same navigation graph; each goes through
     * the method above that runs the matching action.
     */

    /** "Read more" about the service (the add-device screen's "learn more"): the product page, as showBack opens it. */
    default void start() {
        showBack();
    }

    /** The Sense device answered: its Wi-Fi list comes next (global chooseWifiFromDevice). */
    default void showNetworks() {
        dismissDialog();
    }

    /** Leaves the link-up for the dashboard. */
    default void close() {
        showEmptyState();
    }

    /** The "teach me how" screen is done: the wizard goes on to its next step (showNext). */
    default void proceed() {
        showNext();
    }

    /** A restarted link-up starts with its steps (addNewHome, the add-device screen, to requirements). */
    default void startOver() {
        showDialog();
    }

    /** A home was picked: naming the device comes next. */
    default void showHomeLinkup() {
        openHomePicker();
    }

    /**
     * The device could not join the Wi-Fi (a wrong password): the issues screen, whose fix leads to
     * the manual Wi-Fi and password entry (showCamera).
     */
    default void showWifiError() {
        showRetry();
    }

    /** The link-up failed: the issues screen, replacing the scan screen. */
    default void showLinkupError() {
        showRetry();
    }

    /**
     * Opens the system settings screen for the given intent action, e.g.
     * "android.settings.WIFI_SETTINGS".
     */
    void openSettings(String action);

    /** No home to add the device to: on to naming the device (the link-up makes its home). */
    default void showNoHomes() {
        hideKeyboard();
    }

    /** Apartment invitations to choose from; the same as showInvites. */
    default void showInvitations(List<? extends ApartmentInvite> list) {
        showInvites(list);
    }

    /**
     * The server registered the device and sent its token: on from inserting the batteries to
     * scanning the device code.
     */
    default void onTokenReceived() {
        hideLoading();
    }
    /** The WLD is paired: its Wi-Fi list comes next (global chooseWifiFromDevice), as showNetworks. */
    default void showLinkupComplete() {
        showNetworks();
    }
    /** The homes could not be loaded: on to the next step, as the Sense link-up does (showNext). */
    default void showHomesError() {
        showNext();
    }
}
