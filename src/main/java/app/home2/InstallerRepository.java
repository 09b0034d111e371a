/*
 * Declares the installer-side data operations: agreements, apartment addresses, zones and their
 * statuses, progress, logs, contacts, problem devices and a live socket feed, returned as Rx
 * Single, Completable or Observable. The lower half adds default methods that only forward to the
 * abstract calls under other names, sometimes with reordered arguments, an unboxed id or a negated
 * flag, so an implementation needs to supply only the abstract methods.
 */
package app.home2;

import android.net.Uri;

import app.linkup4.AreaType;
import app.linkup4.Premises;
import com.solvedor.com.data.model.installers.AddressInstallProgress;
import com.solvedor.com.data.model.installers.Agreement;
import com.solvedor.com.data.model.installers.AgreementCombineInstallProgress;
import com.solvedor.com.data.model.installers.AgreementFollowUp;
import com.solvedor.com.data.model.installers.AgreementInfo;
import com.solvedor.com.data.model.installers.AgreementInstallProgress;
import com.solvedor.com.data.model.installers.ApartmentAddress;
import com.solvedor.com.data.model.installers.DeviceSearchResult;
import com.solvedor.com.data.model.installers.ExtendedProblemDevice;
import com.solvedor.com.data.model.installers.InstallReport;
import com.solvedor.com.data.model.installers.InstallerWarning;
import com.solvedor.com.data.model.installers.ZoneIssueComment;
import com.solvedor.com.data.model.installers.ZoneStatus;
import com.solvedor.com.data.model.response.InstallerLogData;
import com.solvedor.com.data.model.response.wrapers.PagedData;
import com.solvedor.com.data.sources.web.service.sockets.model.InstallerSocketData;
import com.solvedor.com.domain.model.Contact;
import installer.agreements.AgreementsData;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public interface InstallerRepository {
    Single<AddressFloors> getInstallerAgreement(long addressId, long agreementId);
    Single<ZoneStatus> getZoneStatus(long statusId);
    Completable saveContact(Contact contact, long agreementId);
    Single<AgreementsData> findInstallerByCode(String code);
    Single<ApartmentAddress> getApartmentAddress(long addressId, long agreementId);
    Single<ArrayList<ApartmentAddress>> listApartmentAddresses(long agreementId);
    Single<InstallReport> getInstallReport(long agreementId);
    Completable uploadSignedAgreement(Uri uri, long agreementId);
    Single<AgreementInstallProgress> getAgreementInstallProgress(long agreementId);
    Single<AddressInstallProgress> getAddressInstallProgress(long addressId);
    /**
     * page and limit are passed on as given; no paging rule is enforced at this level.
     */
    Single<PagedData<InstallerLogData>> getInstallerLogs(long agreementId, int page, int limit);
    Single<ArrayList<ExtendedProblemDevice>> listProblemDevices(long agreementId);
    Completable removeInstallerDevice(long agreementId);
    Observable<InstallerSocketData> observeInstallerSocket(int settingId, long agreementId);
    Single<List<Premises>> getZoneStatuses(long statusId, long zoneId, AreaType areaType, boolean includeHidden);
    Single<Premises> submitZoneStatus(long statusId, long zoneId, AreaType areaType, long value, boolean includeHidden);
    Single<AgreementInfo> getAgreementInfo(long agreementId);
    Single<AgreementCombineInstallProgress> getCombineInstallProgress(long agreementId);
    Single<DeviceSearchResult> searchDevices(long agreementId, String query);
    Completable submitZoneComment(long agreementId, long zoneId, AreaType areaType, String category, String comment);
    Single<List<ZoneIssueComment>> getZoneIssueComments(long agreementId, long zoneId, AreaType areaType);
    Single<AgreementInstallProgress> getCombineAgreementProgress(long agreementId);
    Single<List<Agreement>> listAgreements();
    Completable deleteInstallDraft(long agreementId);
    Completable setAgreementFlag(boolean networking, long agreementId);
    Single<PagedData<AgreementFollowUp>> getAgreementFollowUps(long agreementId, int page, int limit);
    Completable cancelAgreement(long agreementId);
    Single<Contact> updateContact(long contactId, Long packageId, String number, String firstName, String lastName);
    /**
     * Takes a flag and a page but no limit, unlike the other paged calls here.
     */
    Single<PagedData<InstallerWarning>> getInstallerWarnings(boolean flag, int page);

    /*
     * The names InstallerFlowManager calls, each the same operation as the method it returns.
     */

    default Single<AddressFloors> getAddressFloors(long agreementId, Long addressId) {
        // Arguments keep their positions. addressId is unboxed to long, so a null addressId throws
        // NullPointerException at the call, before any Single exists.
        return getInstallerAgreement(agreementId, addressId);
    }

    default Single<List<Premises>> getZones(long agreementId, long addressId, AreaType areaType, boolean freshOnly) {
        // All four arguments are forwarded in the same order; no caching or filtering is added
        // here.
        return getZoneStatuses(agreementId, addressId, areaType, freshOnly);
    }

    default Single<Premises> getZone(long agreementId, long addressId, AreaType areaType, Long zoneId, boolean freshOnly) {
        // zoneId is unboxed to a long, so a null zoneId throws NullPointerException at the call,
        // before any Single exists.
        return submitZoneStatus(agreementId, addressId, areaType, zoneId, freshOnly);
    }

    /**
     * Makes sure the agreement has an active installation report before it is read: the report
     * source's check of installation_report/active (cancelAgreement's DownloadTask), which
     * completes when the server answers with success. It does not finish the installation.
     */
    default Completable prepareInstallReport(long agreementId) {
        // The returned Completable is cancelAgreement's own, with nothing run before or after it.
        return cancelAgreement(agreementId);
    }

    /**
     * Loads the follow-up's apartment address of the agreement (getApartmentAddress); it fails
     * when the address does not exist.
     */
    default Single<ApartmentAddress> isApartmentCreated(long agreementId, Long addressId) {
        // A null addressId throws NullPointerException when unboxed to long, so callers must pass
        // an id.
        return getApartmentAddress(agreementId, addressId);
    }

    /**
     * Unstars the agreement when it is a favourite now (isFavorite true: un_favorite), otherwise
     * stars it (setAgreementFlag: favorite).
     */
    default Completable signAgreement(boolean isFavorite, long agreementId) {
        // Example: isFavorite true sends false to setAgreementFlag, and isFavorite false sends
        // true.
        return setAgreementFlag(!isFavorite, agreementId);
    }

    default Completable addContact(Contact contact, long addressId) {
        // Both arguments are forwarded unchanged and in the same order to saveContact.
        return saveContact(contact, addressId);
    }

    default Observable<InstallerSocketData> observeSocket(int type, long addressId) {
        // The int type and the id go through unchanged to observeInstallerSocket.
        return observeInstallerSocket(type, addressId);
    }

    default Single<DeviceSearchResult> searchDevice(long agreementId, String query) {
        return searchDevices(agreementId, query);
    }

    default Single<ArrayList<ApartmentAddress>> getApartmentAddresses(long agreementId) {
        return listApartmentAddresses(agreementId);
    }

    /**
     * The first progress observeAddress zips, AddressData's Sense progress (installer/progress, the
     * Sense half that getCombineInstallProgress also reads first).
     */
    default Single<AgreementInstallProgress> getApartmentsProgress(long agreementId) {
        // No mapping is applied; the progress arrives exactly as getCombineAgreementProgress emits
        // it.
        return getCombineAgreementProgress(agreementId);
    }

    /** The second progress observeAddress zips, AddressData's WLD progress (installer/wld_progress). */
    default Single<AgreementInstallProgress> getCommonAreasProgress(long agreementId) {
        // No mapping is applied; the progress arrives exactly as getAgreementInstallProgress emits
        // it.
        return getAgreementInstallProgress(agreementId);
    }

    default Single<ArrayList<ExtendedProblemDevice>> getProblemDevices(long agreementId) {
        return listProblemDevices(agreementId);
    }

    default Single<AddressInstallProgress> getAddressProgress(long addressId) {
        return getAddressInstallProgress(addressId);
    }

    default Single<AgreementsData> getAgreementsByCode(String code) {
        return findInstallerByCode(code);
    }

    /**
     * A null contactId creates a new contact in the apartment; otherwise that contact is updated.
     */
    default Single<Contact> createContact(long apartmentId, Long contactId, String firstName, String lastName, String phone) {
        // The phone moves ahead of the names to match updateContact's order. Example:
        // createContact(5, null, "f", "l", "p") calls updateContact(5, null, "p", "f", "l"), and
        // the null contactId is passed on as is.
        return updateContact(apartmentId, contactId, phone, firstName, lastName);
    }

    /**
     * Finishes the installation of the agreement (the report source's finish call).
     */
    default Completable finishAgreement(long agreementId) {
        // Forwards the id unchanged; the Completable is deleteInstallDraft's own.
        return deleteInstallDraft(agreementId);
    }

    default Single<PagedData<AgreementFollowUp>> getFollowUps(long agreementId, int page, int limit) {
        // page and limit are forwarded unchanged, in the same order.
        return getAgreementFollowUps(agreementId, page, limit);
    }

    default Completable addZoneIssueComment(long agreementId, Long zoneId, AreaType areaType, String category, String comment) {
        // A null zoneId throws NullPointerException when it is unboxed for submitZoneComment.
        return submitZoneComment(agreementId, zoneId, areaType, category, comment);
    }
}
