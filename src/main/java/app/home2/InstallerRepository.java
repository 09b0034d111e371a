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

/**
 * Installer operations on agreements, addresses, zones, contacts and devices. Each returns a
 * Single, a Completable or an Observable.
 */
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
     * page and limit select one page. PagedData wraps only that page.
     */
    Single<PagedData<InstallerLogData>> getInstallerLogs(long agreementId, int page, int limit);
    Single<ArrayList<ExtendedProblemDevice>> listProblemDevices(long agreementId);
    Completable removeInstallerDevice(long agreementId);
    /**
     * The only Observable here: socket data arrives as a stream rather than a single reply.
     */
    Observable<InstallerSocketData> observeInstallerSocket(int settingId, long agreementId);
    /**
     * zoneId is read together with areaType. includeHidden is passed through as given.
     */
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
    /**
     * The flag comes before the agreement id, unlike most methods here.
     */
    Completable setAgreementFlag(boolean networking, long agreementId);
    Single<PagedData<AgreementFollowUp>> getAgreementFollowUps(long agreementId, int page, int limit);
    Completable cancelAgreement(long agreementId);
    /**
     * Only packageId is a boxed Long, so it alone can be passed as null.
     */
    Single<Contact> updateContact(long contactId, Long packageId, String number, String firstName, String lastName);
    /**
     * Paged by page only; no limit parameter.
     */
    Single<PagedData<InstallerWarning>> getInstallerWarnings(boolean flag, int page);
}
