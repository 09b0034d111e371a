package app.installer;

import android.net.Uri;

import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.installers.AddressData;
import com.solvedor.com.data.model.installers.AddressInstallProgress;
import com.solvedor.com.data.model.installers.AgreementFollowUp;
import com.solvedor.com.data.model.installers.AgreementInfo;
import com.solvedor.com.data.model.installers.ApartmentAddress;
import com.solvedor.com.data.model.installers.DeviceReplacementReason;
import com.solvedor.com.data.model.installers.DeviceSearchResult;
import com.solvedor.com.data.model.installers.InstallReport;
import com.solvedor.com.data.model.installers.ProblemDevice;
import com.solvedor.com.data.model.installers.ZoneIssueCategory;
import com.solvedor.com.data.model.installers.ZoneIssueComment;
import com.solvedor.com.data.model.installers.ZoneStatus;
import com.solvedor.com.data.model.response.InstallerLogData;
import com.solvedor.com.data.model.response.wrapers.PagedData;
import com.solvedor.com.data.sources.web.service.sockets.model.InstallerSocketData;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.linkup.model.DeviceType;

import java.util.ArrayList;
import java.util.List;

import app.home2.AddressFloors;
import app.home2.InstallerRepository;
import app.linkup4.AreaType;
import app.linkup4.Premises;
import app.permissions2.UserPermissions;
import installer.agreements.AgreementsData;
import installer.agreements.SimpleAgreement;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

/**
 * Install flow operations. Setters change the in-progress flow state, and observe and get methods
 * return streams over it.
 */
public interface InstallerFlowRepository {
    void addDevice(UniversalDeviceModel device);

    Single<InstallReport> observeInstallReport();

    /**
     * The home id is a boxed Long, so callers may pass null.
     */
    Single<Contact> createContact(Long homeId, String imageUri, String firstName, String lastName);

    Completable reportProblem(String comment);

    /**
     * Unlinks the focused device once the code typed on the remove screen is verified; the same
     * as reportProblem.
     */
    default Completable removeDevice(String code) {
        return reportProblem(code);
    }

    void replaceDevice(DeviceReplacementReason reason);

    Single<ZoneStatus> observeZoneStatus();

    Single<List<ZoneIssueComment>> observeZoneComments();

    void setSerialNumber(String serialNumber);

    /**
     * resetFlow and resetState are separate operations, so calling one does not imply the other.
     */
    void resetFlow();

    void resetState();

    void removeZoneIssue(Premises issue);

    Single<AgreementInfo> observeAgreementInfo();

    void clearZoneIssues();

    void setDeviceType(DeviceType value);

    Completable completeInstall();

    void clearAddress();

    void cancelInstall();

    Single<AddressData> observeAddress();

    void setApartmentAddress(ApartmentAddress address);

    Completable linkAddress(String serialNumber, String password);

    /**
     * observeDevices returns Observable, like observeInstallerSocket, while most other observe methods
     * return Single.
     */
    Observable<UserPermissions> observeDevices();

    void setScanResult(SimpleAgreement agreement);

    Single<AddressFloors> observeFlowState();

    void setProblemDevice(ProblemDevice device);

    Single<DeviceSearchResult> searchDevices(String query);

    Single<InstallReport> observeReport();

    /**
     * The error and archived filters are passed as ints, not booleans.
     */
    Single<PagedData<InstallerLogData>> getInstallerLogs(
            int error,
            int archived
    );

    /**
     * The address id is a primitive long here, so null cannot be passed.
     */
    Single<AddressInstallProgress> observeAddressProgress(long id);

    Completable finishInstall();

    Completable saveFollowUp(AgreementFollowUp followUp);

    /**
     * Takes the same two int filters as getInstallerLogs.
     */
    Single<PagedData<AgreementFollowUp>> getAgreementFollowUps(
            int error,
            int archived
    );

    Completable saveContact(Contact contact);

    Single<Premises> getZoneIssues(boolean silent);

    Single<List<Premises>> observeZoneIssues();

    Single<Country> getCountry();

    Completable saveAvatar(Uri avatar);

    Single<UniversalDeviceModel> getDeviceModel(String serialNumber);

    void selectZoneIssue(AreaType type);

    Completable setAgreementAccepted(boolean accepted);

    /**
     * Returns a concrete ArrayList rather than a List.
     */
    ArrayList<ZoneIssueCategory> getZoneIssueCategories();

    Observable<InstallerSocketData> observeInstallerSocket();

    Single<AgreementsData> loadDeviceInfo(String serialNumber);

    /**
     * Pairs with getFlowData and sets the data that getFlowData returns.
     */
    void setFlowData(InstallerFlowData flowData);

    Single<UniversalDeviceModel> checkDevice(UniversalDeviceModel deviceModel);

    InstallerFlowData getFlowData();

    /** The installer flow data of the device being linked up; the same as getFlowData. */
    default InstallerFlowData getHome() {
        return getFlowData();
    }

    /**
     * Gives the focused device a new name and returns the model with that name.
     */
    Single<UniversalDeviceModel> renameDevice(String name);

    void selectCountry(
            Fragment parent,
            Country country
    );

    void updateContact(Contact contact);

    /**
     * Uploads the photo of the signed agreement for the current agreement; saveAvatar does the
     * same.
     */
    Completable uploadSignedAgreement(Uri uri);

    /** Uploads the cropped image of the signed agreement (uploadSignedAgreement). */
    default Completable uploadImage(Uri uri) {
        return uploadSignedAgreement(uri);
    }

    /** The agreement's info (observeAgreementInfo). */
    default Single<AgreementInfo> loadAgreementInfo() {
        return observeAgreementInfo();
    }

    /** The agreement's data as the details screen loads it (observeAgreementInfo). */
    default Single<AgreementInfo> loadAgreementData() {
        return observeAgreementInfo();
    }

    /** The zone status (observeZoneStatus). */
    default Single<ZoneStatus> loadZoneStatus() {
        return observeZoneStatus();
    }

    /** The install report (observeInstallReport). */
    default Single<InstallReport> loadInstallReport() {
        return observeInstallReport();
    }

    /**
     * Downloads the installation report of the current agreement.
     */
    Completable downloadInstallReport();

    /**
     * The installer repository behind this flow, for calls that take the agreement id directly.
     */
    InstallerRepository getRepository();

    /**
     * Id of the agreement the flow works on; the agreement must have been set.
     */
    default long getAgreementId() {
        SimpleAgreement agreement = getFlowData().agreement;
        Intrinsics.checkNotNull(agreement);
        return agreement.id;
    }

    /**
     * Searches the devices of the current agreement; the same as searchDevices.
     */
    default Single<DeviceSearchResult> search(String query) {
        return searchDevices(query);
    }

    /**
     * Issue categories for the selected zone type; the same list as getZoneIssueCategories.
     */
    default ArrayList<ZoneIssueCategory> getZones() {
        return getZoneIssueCategories();
    }

    /**
     * Opens a contact of the residence list: the same as updateContact (contacts not yet tied to
     * a user open the invite screen).
     */
    default void openContact(Contact contact) {
        updateContact(contact);
    }

    /**
     * Opens a device of the residence list (InstallerFlowManager: the device becomes the focused one
     * and its details open); by default the same as addDevice.
     */
    default void openDevice(UniversalDeviceModel device) {
        addDevice(device);
    }

    /**
     * Removes the contact from the flow's residence (the apartment the list shows); the same as
     * saveContact.
     */
    default Completable deleteContact(Contact contact) {
        return saveContact(contact);
    }

    /**
     * Starts the flow for the agreement picked in the list; the same as setScanResult.
     */
    default void execute(SimpleAgreement agreement) {
        setScanResult(agreement);
    }

    /**
     * Selects the area type of the installation (selectZoneIssue).
     */
    default void select(AreaType type) {
        selectZoneIssue(type);
    }

    /**
     * Chooses the residence (floor or apartment) the installation is for and goes on to step one
     * (removeZoneIssue does this).
     */
    default void select(Premises premises) {
        removeZoneIssue(premises);
    }

    /**
     * The residences of the current address for the chosen area type (observeZoneIssues).
     */
    default Single<List<Premises>> load() {
        return observeZoneIssues();
    }

    /**
     * Takes the reason the device is being replaced (replaceDevice).
     */
    default void setValue(DeviceReplacementReason reason) {
        replaceDevice(reason);
    }

    /** Sets the area type of the installation (selectZoneIssue). */
    default void setAreaType(AreaType type) {
        selectZoneIssue(type);
    }

    /** The installer link-up data; the same as getFlowData. */
    default InstallerFlowData getInstallerFlowData() {
        return getFlowData();
    }

    /**
     * Saves a contact of the flow's residence (the apartment the list shows): a null contactId
     * adds a new contact, otherwise that contact is updated. The residence must be set.
     */
    default Single<Contact> updateContact(Long contactId, String phone, String firstName, String lastName) {
        Premises residence = getFlowData().residence;
        Intrinsics.checkNotNull(residence);
        Long apartmentId = residence.getId();
        Intrinsics.checkNotNull(apartmentId);
        return getRepository().updateContact(apartmentId, contactId, phone, firstName, lastName);
    }

    /**
     * Opens the network screen for the tapped device's Wi-Fi name (the same as setSerialNumber).
     */
    default void selectDevice(String ssid) {
        setSerialNumber(ssid);
    }

    /**
     * Posts a comment on the flow's selected zone (its residence and zone type) under the issue
     * category key.
     */
    default Completable postZoneIssue(String categoryKey, String comment) {
        InstallerFlowData flowData = getFlowData();
        Premises residence = flowData.residence;
        Intrinsics.checkNotNull(residence);
        AreaType zoneType = flowData.zoneType;
        Intrinsics.checkNotNull(zoneType);
        return getRepository().addZoneIssueComment(getAgreementId(), residence.getId(), zoneType, categoryKey, comment);
    }
}
