/*
 * Drives an installer's work on one agreement. It holds one mutable InstallerFlowData, which
 * stores the agreement, apartment address, zone type, residence and focused device, and turns that
 * state into repository requests and navigator screens. Setters such as setScanResult,
 * setApartmentAddress, selectZoneIssue, removeZoneIssue and setProblemDevice fill in the flow data
 * and then ask InstallerFlowView to show the next screen. Query methods read those fields back and
 * call InstallerRepository, the imp (SENSE) repositories or the WLD repository. Most queries check
 * for null on the fields they read, so callers must fill the flow data in order, starting with the
 * agreement. Device linkup steps are handed to DeviceLinkupPresenter by setting its
 * selectedDevice.
 */
package app.installer;

import kotlin.NoWhenBranchMatchedException;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import app.auth.AuthRepository;
import app.battery.DeviceModelMapper;
import app.dialogs.CountrySelectionDialog;
import app.home.DeviceCheckAction;
import app.home2.AddressFloors;
import app.home2.CurrentUserRepository;
import app.home2.DispatchingCallback;
import app.home2.ErrorHandlers;
import app.home2.ImpRepository;
import app.home2.ImpRepository2;
import app.home2.InstallerRepository;
import app.home2.LazyHomeCallable;
import app.home2.SocketWldRepository;
import app.installer.flow.InstallerFlowView;
import app.linkup3.ZoneIssueCategories;
import app.linkup4.Apartment;
import app.linkup4.AreaType;
import app.linkup4.FocusedDevice;
import app.linkup4.Floor;
import app.linkup4.Premises;
import app.permissions2.UserPermissions;

import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.base.Id;
import com.solvedor.com.data.model.installers.AddressData;
import com.solvedor.com.data.model.installers.AddressInstallProgress;
import com.solvedor.com.data.model.installers.AgreementFollowUp;
import com.solvedor.com.data.model.installers.AgreementInfo;
import com.solvedor.com.data.model.installers.AgreementInstallProgress;
import com.solvedor.com.data.model.installers.ApartmentAddress;
import com.solvedor.com.data.model.installers.DeviceReplacementReason;
import com.solvedor.com.data.model.installers.DeviceSearchResult;
import com.solvedor.com.data.model.installers.ExtendedProblemDevice;
import com.solvedor.com.data.model.installers.InstallReport;
import com.solvedor.com.data.model.installers.ProblemDevice;
import com.solvedor.com.data.model.installers.ZoneIssueCategory;
import com.solvedor.com.data.model.installers.ZoneIssueComment;
import com.solvedor.com.data.model.installers.ZoneStatus;
import com.solvedor.com.data.model.response.InstallerLogData;
import com.solvedor.com.data.model.response.wrapers.PagedData;
import com.solvedor.com.data.model.sense.ImpDetails;
import com.solvedor.com.data.sources.web.service.sockets.model.InstallerSocketData;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.linkup.model.DeviceType;

import functions.AddressDataCreator;

import installer.agreements.AgreementsData;
import installer.agreements.SimpleAgreement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Single;

import view.MapUtils;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableError;
import io.reactivex.internal.operators.single.SingleDefer;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every dependency is final and set once in the constructor. Only installerFlowData changes after
 * that: setFlowData, resetState and setScanResult replace it whole, and the other setters change
 * its fields in place.
 */
public final class InstallerFlowManager implements InstallerFlowRepository {

    /**
     * Linkup steps in replaceDevice and setDeviceType go through this presenter: they set its
     * selectedDevice and resolve its view, and replaceDevice also reads the presenter's own flow
     * data.
     */
    public final DeviceLinkupPresenter mainLinkupUseCase;
    public final CountryFormState selectCountryUseCase;
    public final InstallerFlowView navigator;
    public final InstallerRepository installerApartmentRepository;
    public final ImpRepository senseLinkupRepository;
    public final ImpRepository2 senseRepository;
    public final SocketWldRepository wldRepository;
    public final AuthRepository authSource;
    public final DeviceModelMapper deviceMapper;
    public final ZoneIssueCategories zoneIssueCategorySource;
    public final CurrentUserRepository userRepository;
    /**
     * The state every query reads. Setters change fields on this same object, so any reference
     * already passed to the navigator sees those later changes.
     */
    public InstallerFlowData installerFlowData;

    public InstallerFlowManager(
            DeviceLinkupPresenter mainLinkupUseCase,
            CountryFormState selectCountryUseCase,
            InstallerFlowView navigator,
            InstallerRepository installerApartmentRepository,
            ImpRepository senseLinkupRepository,
            ImpRepository2 senseRepository,
            SocketWldRepository wldRepository,
            AuthRepository authSource,
            DeviceModelMapper deviceMapper,
            ZoneIssueCategories zoneIssueCategorySource,
            CurrentUserRepository userRepository) {
        // Each dependency is checked before any is stored, so a missing one fails construction
        // instead of a later call.
        Intrinsics.checkNotNullParameter(mainLinkupUseCase, "mainLinkupUseCase");
        Intrinsics.checkNotNullParameter(selectCountryUseCase, "selectCountryUseCase");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(installerApartmentRepository, "installerApartmentRepository");
        Intrinsics.checkNotNullParameter(senseLinkupRepository, "senseLinkupRepository");
        Intrinsics.checkNotNullParameter(senseRepository, "senseRepository");
        Intrinsics.checkNotNullParameter(wldRepository, "wldRepository");
        Intrinsics.checkNotNullParameter(authSource, "authSource");
        Intrinsics.checkNotNullParameter(deviceMapper, "deviceMapper");
        Intrinsics.checkNotNullParameter(zoneIssueCategorySource, "zoneIssueCategorySource");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.mainLinkupUseCase = mainLinkupUseCase;
        this.selectCountryUseCase = selectCountryUseCase;
        this.navigator = navigator;
        this.installerApartmentRepository = installerApartmentRepository;
        this.senseLinkupRepository = senseLinkupRepository;
        this.senseRepository = senseRepository;
        this.wldRepository = wldRepository;
        this.authSource = authSource;
        this.deviceMapper = deviceMapper;
        this.zoneIssueCategorySource = zoneIssueCategorySource;
        this.userRepository = userRepository;
        // The flow starts with no agreement, address, zone or device; resetState builds the same
        // empty value.
        this.installerFlowData = new InstallerFlowData(null, null, null, null, null, null, null, 127);
    }


    /**
     * Needs an agreement in the flow data. Without one it throws at call time instead of returning
     * a failing Completable; with one it returns the repository's removeInstallerDevice
     * Completable for the agreement id as is.
     */
    @Override
    public Completable completeInstall() {
        InstallerRepository installerRepository = this.installerApartmentRepository;
        SimpleAgreement simpleAgreement = this.installerFlowData.agreement;
        Intrinsics.checkNotNull(simpleAgreement);
        return installerRepository.removeInstallerDevice(simpleAgreement.id);
    }

    @Override
    public void setFlowData(InstallerFlowData flowData) {
        this.installerFlowData = flowData;
    }

    /**
     * Needs the agreement and an apartment address. The address id is checked on its own because a
     * set address can still hold a null id. retry(5L) resubscribes up to five times after an
     * error, so the floors request can run six times before the error reaches the caller.
     */
    @Override
    public Single<AddressFloors> observeFlowState() {
        InstallerRepository installerRepository = this.installerApartmentRepository;
        SimpleAgreement simpleAgreement = this.installerFlowData.agreement;
        Intrinsics.checkNotNull(simpleAgreement);
        long agreementId = simpleAgreement.id;
        ApartmentAddress apartmentAddress = this.installerFlowData.apartmentAddress;
        Long id = apartmentAddress == null ? null : apartmentAddress.getId();
        Intrinsics.checkNotNull(id);
        Single<AddressFloors> timeout = installerRepository.getAddressFloors(agreementId, id)
                .retry(5L);

        return timeout;
    }

    /**
     * Needs only the agreement. The status request goes through MapUtils.singleOnUi and, unlike
     * the floor and zone lists, has no retry.
     */
    @Override
    public Single<ZoneStatus> observeZoneStatus() {
        SimpleAgreement simpleAgreement = this.installerFlowData.agreement;
        Intrinsics.checkNotNull(simpleAgreement);
        long agreementId = simpleAgreement.id;
        Single<ZoneStatus> singleOnUi = MapUtils.singleOnUi(this.installerApartmentRepository.getZoneStatus(agreementId));

        return singleOnUi;
    }

    /**
     * Needs the agreement, apartment address and zoneType, checked in that order. getZones gets
     * false here, while getZoneIssues passes true to getZone for a single zone. retry sits after
     * singleOnUi, so each retry resubscribes the wrapped request.
     */
    @Override
    public Single<List<Premises>> observeZoneIssues() {
        InstallerRepository installerRepository = this.installerApartmentRepository;
        SimpleAgreement simpleAgreement = this.installerFlowData.agreement;
        Intrinsics.checkNotNull(simpleAgreement);
        long agreementId = simpleAgreement.id;
        ApartmentAddress apartmentAddress = this.installerFlowData.apartmentAddress;
        Intrinsics.checkNotNull(apartmentAddress);
        long id = apartmentAddress.getId();
        AreaType areaType = this.installerFlowData.zoneType;
        Intrinsics.checkNotNull(areaType);
        Single<List<Premises>> timeout = MapUtils.singleOnUi(installerRepository.getZones(agreementId, id, areaType, false))
                .retry(5L);

        return timeout;
    }

    /**
     * Picks the category list for the current zone type. APARTMENT and COMMON_AREA read their
     * lists through getValue() and cast them to ArrayList. Any other area type gets a new empty
     * list, and a null zoneType fails at the check.
     */
    @Override
    public ArrayList<ZoneIssueCategory> getZoneIssueCategories() {
        ZoneIssueCategories zoneIssueCategories = this.zoneIssueCategorySource;
        AreaType areaType = this.installerFlowData.zoneType;
        Intrinsics.checkNotNull(areaType);
        Objects.requireNonNull(zoneIssueCategories);
        ArrayList categoriesBy;
        switch (areaType) {
            case APARTMENT:
                categoriesBy = (ArrayList) zoneIssueCategories.apartmentCategories.getValue();
                break;
            case COMMON_AREA:
                categoriesBy = (ArrayList) zoneIssueCategories.commonAreaCategories.getValue();
                break;
            default:
                categoriesBy = new ArrayList<>();
                break;
        }

        return categoriesBy;
    }

    /**
     * A device row of the residence list: the device becomes the focused one and its details open
     * (residence details to apartment device details).
     */
    @Override
    public void openDevice(UniversalDeviceModel model) {
        // The new FocusedDevice starts with a null replacement reason, so a reason set for an
        // earlier device is dropped.
        this.installerFlowData.focusedDevice = new FocusedDevice(model, null);
        this.navigator.showConfirm();
    }

    /**
     * Same focus step as openDevice, but the summary screen receives the flow data itself.
     */
    @Override
    public void addDevice(UniversalDeviceModel model) {
        this.installerFlowData.focusedDevice = new FocusedDevice(model, null);
        this.navigator.showSummary(this.installerFlowData);
    }

    /**
     * Needs a residence. Its id comes back as a Number and is converted with longValue before it
     * goes to addContact.
     */
    @Override
    public Completable saveContact(Contact contact) {
        InstallerRepository installerRepository = this.installerApartmentRepository;
        Id id = this.installerFlowData.residence;
        Intrinsics.checkNotNull(id);
        Number residenceId = id.getId();
        Intrinsics.checkNotNullExpressionValue(residenceId, "installerFlowData.residence!!.id");
        Completable completableOnUi = MapUtils.completableOnUi(installerRepository.addContact(contact, residenceId.longValue()));

        return completableOnUi;
    }

    /**
     * The socket is keyed by the residence's kind and id. The same residence field is read twice:
     * once as Premises for getKind and once as Id for getId.
     */
    @Override
    public Observable<InstallerSocketData> observeInstallerSocket() {
        InstallerRepository installerRepository = this.installerApartmentRepository;
        Premises premises = this.installerFlowData.residence;
        Intrinsics.checkNotNull(premises);
        int kind = premises.getKind();
        Id id = this.installerFlowData.residence;
        Intrinsics.checkNotNull(id);
        Number residenceId = id.getId();
        Intrinsics.checkNotNullExpressionValue(residenceId, "installerFlowData.residence!!.id");
        Observable<InstallerSocketData> observableOnUi = MapUtils.observableOnUi(installerRepository.observeSocket(kind, residenceId.longValue()));

        return observableOnUi;
    }

    /**
     * Selects a zone: it clears apartmentResidentId, stores the premises as the residence and
     * opens step one. Clearing the resident id first stops a resident from an earlier zone from
     * carrying over.
     */
    @Override
    public void removeZoneIssue(Premises premises) {
        InstallerFlowData installerFlowData = this.installerFlowData;
        installerFlowData.apartmentResidentId = null;
        installerFlowData.residence = premises;
        this.navigator.showStepOne(installerFlowData);
    }

    @Override
    public Single<AgreementInfo> observeAgreementInfo() {
        SimpleAgreement simpleAgreement = this.installerFlowData.agreement;
        Intrinsics.checkNotNull(simpleAgreement);
        long agreementId = simpleAgreement.id;
        Single<AgreementInfo> agreementInfoObservable = this.installerApartmentRepository.getAgreementInfo(agreementId);

        return agreementInfoObservable;
    }

    /**
     * The query goes to the repository unchanged, so an empty string is sent as is.
     */
    @Override
    public Single<DeviceSearchResult> searchDevices(String query) {
        InstallerRepository installerRepository = this.installerApartmentRepository;
        SimpleAgreement simpleAgreement = this.installerFlowData.agreement;
        Intrinsics.checkNotNull(simpleAgreement);
        Single<DeviceSearchResult> searchDevicesObservable = installerRepository.searchDevice(simpleAgreement.id, query);

        return searchDevicesObservable;
    }

    /**
     * Builds the address screen data from five requests for the same agreement: agreement info,
     * apartment addresses, apartment progress, common-area progress and problem devices. zipArray
     * subscribes to all five and calls AddressDataCreator once every one has succeeded. If any
     * request fails, the combined Single fails and the other results are dropped.
     */
    @Override
    public Single<AddressData> observeAddress() {
        SimpleAgreement simpleAgreement = this.installerFlowData.agreement;
        Intrinsics.checkNotNull(simpleAgreement);
        long agreementId = simpleAgreement.id;
        // doOnSuccess runs DispatchingCallback (kind 5) before the zip receives the info, so it
        // fires even when another of the five requests fails later.
        Single<AgreementInfo> agreementInfoSingle = this.installerApartmentRepository.getAgreementInfo(agreementId).doOnSuccess(new DispatchingCallback(this, 5));
        Single<ArrayList<ApartmentAddress>> addressesSingle = this.installerApartmentRepository.getApartmentAddresses(agreementId);
        Single<AgreementInstallProgress> apartmentProgressSingle = this.installerApartmentRepository.getApartmentsProgress(agreementId);
        Single<AgreementInstallProgress> areaProgressSingle = this.installerApartmentRepository.getCommonAreasProgress(agreementId);
        Single<ArrayList<ExtendedProblemDevice>> problemDevicesSingle = this.installerApartmentRepository.getProblemDevices(agreementId);
        AddressDataCreator creator = AddressDataCreator.INSTANCE;
        Objects.requireNonNull(addressesSingle, "source2 is null");
        Objects.requireNonNull(apartmentProgressSingle, "source3 is null");
        Objects.requireNonNull(areaProgressSingle, "source4 is null");
        Objects.requireNonNull(problemDevicesSingle, "source5 is null");
        Single combined = Single.zipArray(Functions.toFunction(creator), agreementInfoSingle, addressesSingle, apartmentProgressSingle, areaProgressSingle, problemDevicesSingle);
        Single<AddressData> wrapper = MapUtils.singleOnUi(combined);

        return wrapper;
    }

    /**
     * andThen subscribes to getInstallReport only after prepareInstallReport completes. An error
     * in the prepare step ends the chain and the report is never fetched. observeReport fetches
     * the report without this step.
     */
    @Override
    public Single<InstallReport> observeInstallReport() {
        SimpleAgreement simpleAgreement = this.installerFlowData.agreement;
        Intrinsics.checkNotNull(simpleAgreement);
        long agreementId = simpleAgreement.id;
        Completable followUpObservable = this.installerApartmentRepository.prepareInstallReport(agreementId);
        Single<InstallReport> reportSingle = this.installerApartmentRepository.getInstallReport(agreementId);
        Single<InstallReport> reportObservable = followUpObservable.andThen(reportSingle);
        Single<InstallReport> wrapper = MapUtils.singleOnUi(reportObservable);

        return wrapper;
    }

    /**
     * The invite screen opens only for a contact with no user id, that is, a null id or one whose
     * string form is empty. A contact already linked to a user leaves the screen unchanged.
     */
    @Override
    public void updateContact(Contact contact) {
        String userId = contact.getUserId() == null ? null : contact.getUserId().toString();
        if (userId == null || userId.length() == 0) {
            InstallerFlowView installerFlowView = this.navigator;
            InstallerFlowData flowData = this.installerFlowData;
            installerFlowView.showContactInvite(flowData, contact);
        }
    }

    /**
     * Records the chosen area type for the later zone, category and comment queries, then opens
     * the review screen.
     */
    @Override
    public void selectZoneIssue(AreaType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        InstallerFlowData state = this.installerFlowData;
        state.zoneType = type;
        this.navigator.showReview(state);
    }

    /**
     * The serial is not stored in the flow data; it goes only to the navigator's showAddressError.
     */
    @Override
    public void setSerialNumber(String serial) {
        this.navigator.showAddressError(serial);
    }

    /**
     * Sends the uri with the current agreement id. saveAvatar reuses this method, so it needs an
     * agreement too.
     */
    @Override
    public Completable uploadSignedAgreement(Uri uri) {
        InstallerRepository installerRepository = this.installerApartmentRepository;
        SimpleAgreement simpleAgreement = this.installerFlowData.agreement;
        Intrinsics.checkNotNull(simpleAgreement);
        Completable uploadSignedAgreement = installerRepository.uploadSignedAgreement(uri, simpleAgreement.id);

        return uploadSignedAgreement;
    }

    /**
     * Comments are read per zone, so the agreement, residence and zoneType must all be set. The
     * Long from getId is checked on its own because a set residence can still lack an id.
     */
    @Override
    public Single<List<ZoneIssueComment>> observeZoneComments() {
        SimpleAgreement simpleAgreement = this.installerFlowData.agreement;
        Intrinsics.checkNotNull(simpleAgreement);
        long agreementId = simpleAgreement.id;
        Id id = this.installerFlowData.residence;
        Intrinsics.checkNotNull(id);
        Long zoneId = id.getId();
        AreaType areaType = this.installerFlowData.zoneType;
        Intrinsics.checkNotNull(areaType);
        InstallerRepository installerRepository = this.installerApartmentRepository;
        Intrinsics.checkNotNullExpressionValue(zoneId, "zoneId");
        return installerRepository.getZoneIssueComments(agreementId, zoneId, areaType);
    }

    /**
     * Only opens the status screen with the current flow data; nothing in it changes.
     */
    @Override
    public void clearZoneIssues() {
        this.navigator.showStatus(this.installerFlowData);
    }

    /**
     * Reloads the current residence as one zone by calling getZone with true, then hands it to
     * ZoneIssuesRefresh together with the refresh flag. Needs the agreement, apartment address,
     * zoneType and residence. retry sits before flatMap, so only the zone request is retried, up
     * to five more times; an error raised in ZoneIssuesRefresh is not retried.
     */
    @Override
    public Single<Premises> getZoneIssues(boolean refresh) {
        SimpleAgreement simpleAgreement = this.installerFlowData.agreement;
        Intrinsics.checkNotNull(simpleAgreement);
        long agreementId = simpleAgreement.id;
        ApartmentAddress apartmentAddress = this.installerFlowData.apartmentAddress;
        Intrinsics.checkNotNull(apartmentAddress);
        long id = apartmentAddress.getId();
        AreaType areaType = this.installerFlowData.zoneType;
        Intrinsics.checkNotNull(areaType);
        Id residence = this.installerFlowData.residence;
        Intrinsics.checkNotNull(residence);
        Long residenceId = residence.getId();

        InstallerRepository installerRepository = this.installerApartmentRepository;
        Intrinsics.checkNotNullExpressionValue(residenceId, "residenceId");
        Single<Premises> observeUserIssue = MapUtils.singleOnUi(installerRepository.getZone(agreementId, id, areaType, residenceId, true))
                .retry(5L)
                .flatMap(new ZoneIssuesRefresh(refresh, this));

        return observeUserIssue;
    }

    /**
     * Copies seven fields from the imp details onto the given model and returns that same
     * instance, so the caller's model changes in place. Other fields, such as id and name, keep
     * their values. The network value is stored in ssid.
     */
    public final UniversalDeviceModel applyImpDetails(UniversalDeviceModel model, ImpDetails details) {
        model.firmware = details.getFirmware();
        model.serial = details.getSerial();
        model.mac = details.getMacAddress();
        model.installedAt = details.getInstalledAt();
        model.installedBy = details.getInstalledBy();
        model.certification = details.getCertification();
        model.ssid = details.getNetwork();

        return model;
    }

    /**
     * Takes the address id as an argument instead of reading it from the flow data, so it works
     * before setApartmentAddress has been called.
     */
    @Override
    public Single<AddressInstallProgress> observeAddressProgress(long addressId) {
        Single<AddressInstallProgress> observeProgress = MapUtils.singleOnUi(this.installerApartmentRepository.getAddressProgress(addressId));

        return observeProgress;
    }

    /**
     * Stores the address that the later floor and zone queries read, then opens the installer
     * warning screen.
     */
    @Override
    public void setApartmentAddress(ApartmentAddress address) {
        InstallerFlowData flowData = this.installerFlowData;
        flowData.apartmentAddress = address;
        this.navigator.showInstallerWarning(flowData);
    }

    /**
     * A follow-up needs an area type, an area id and an mdu address id. If any of them is null,
     * the returned Completable fails with an IllegalArgumentException with an empty message and no
     * request is made. Only on the valid path is the agreement checked, so a missing agreement
     * throws at call time there.
     */
    @Override
    public Completable saveFollowUp(AgreementFollowUp agreementFollowUp) {
        Completable stepTwoObsrvable;
        AreaType areaType = agreementFollowUp.getAreaType();
        Long areaId = agreementFollowUp.getAreaId();
        if (areaType == null || areaId == null || agreementFollowUp.getMduAddressId() == null) {
            IllegalArgumentException exception = new IllegalArgumentException("");
            stepTwoObsrvable = Completable.error(exception);
        } else {
            InstallerRepository installerRepository = this.installerApartmentRepository;
            SimpleAgreement simpleAgreement = this.installerFlowData.agreement;
            Intrinsics.checkNotNull(simpleAgreement);
            Single isApartmentCreatedObservable = installerRepository.isApartmentCreated(simpleAgreement.id, agreementFollowUp.getMduAddressId());
            SaveFollowUpAction action = new SaveFollowUpAction(this, areaType, areaId, agreementFollowUp);
            Objects.requireNonNull(isApartmentCreatedObservable);
            // Nothing runs until subscription. isApartmentCreated is subscribed first, and
            // SaveFollowUpAction builds the next Completable from its result.
            stepTwoObsrvable = new SingleFlatMapCompletable<>(isApartmentCreatedObservable, action);
        }

        return stepTwoObsrvable;
    }

    /**
     * Reads no flow data; agreements are looked up by code alone, so this can run before any
     * agreement is set.
     */
    @Override
    public Single<AgreementsData> loadDeviceInfo(String code) {
        Single<AgreementsData> loadDeviceInfo = this.installerApartmentRepository.getAgreementsByCode(code);

        return loadDeviceInfo;
    }

    /**
     * page and limit go to the repository unchanged. There is no range check here, so a zero or
     * negative value reaches the request as is.
     */
    @Override
    public Single<PagedData<InstallerLogData>> getInstallerLogs(int page, int limit) {
        SimpleAgreement simpleAgreement = this.installerFlowData.agreement;
        Intrinsics.checkNotNull(simpleAgreement);
        long agreementId = simpleAgreement.id;
        Single<PagedData<InstallerLogData>> installerLogs = this.installerApartmentRepository.getInstallerLogs(agreementId, page, limit);

        return installerLogs;
    }

    /**
     * Opens the same contact invite screen that updateContact uses, but with a null contact.
     */
    @Override
    public void cancelInstall() {
        this.navigator.showContactInvite(this.installerFlowData, null);
    }

    /**
     * Ignores the flow data; the stream is the current user's home flow, typed as UserPermissions.
     */
    @Override
    public Observable<UserPermissions> observeDevices() {
        Observable<UserPermissions> permissionsObservable = this.userRepository.getCurrentHomeFlow();
        Observable<UserPermissions> wrapper = MapUtils.observableOnUi(permissionsObservable);

        return wrapper;
    }

    /**
     * Creates the contact under the current residence. ResultFunction (kind 0) then maps the
     * created contact to the next Single through SingleFlatMap. alarmId may be null and is passed
     * on unchanged.
     */
    @Override
    public Single<Contact> createContact(Long alarmId, String firstName, String lastName, String phone) {
        InstallerRepository installerRepository = this.installerApartmentRepository;
        Id id = this.installerFlowData.residence;
        Intrinsics.checkNotNull(id);
        Number residence = id.getId();
        Intrinsics.checkNotNullExpressionValue(residence, "installerFlowData.residence!!.id");
        long residenceId = residence.longValue();
        Single contactObservable = MapUtils.singleOnUi(installerRepository.createContact(residenceId, alarmId, firstName, lastName, phone));
        ResultFunction contactFunction = new ResultFunction(this, 0);
        return new SingleFlatMap<>(contactObservable, contactFunction);
    }

    /**
     * Calls finishAgreement for the current agreement, whereas completeInstall calls
     * removeInstallerDevice.
     */
    @Override
    public Completable finishInstall() {
        SimpleAgreement simpleAgreement = this.installerFlowData.agreement;
        Intrinsics.checkNotNull(simpleAgreement);
        long agreementId = simpleAgreement.id;
        Completable followUpObservable = this.installerApartmentRepository.finishAgreement(agreementId);

        return followUpObservable;
    }

    /**
     * Stores the reason on this flow's focused device, then reads the device type from the linkup
     * presenter's own flow data, not from this one. showReplacement runs only when the presenter
     * resolves a view for that type.
     */
    @Override
    public void replaceDevice(DeviceReplacementReason deviceReplacementReason) {
        FocusedDevice focusedDevice = this.installerFlowData.focusedDevice;
        Intrinsics.checkNotNull(focusedDevice);
        focusedDevice.replacementReason = deviceReplacementReason;
        DeviceLinkupPresenter linkupUseCase = this.mainLinkupUseCase;
        FocusedDevice currentDevice = linkupUseCase.getInstallerFlow().getFlowData().focusedDevice;
        DeviceType deviceType;
        if (currentDevice == null) {
            deviceType = null;
        } else {
            deviceType = currentDevice.universalDeviceModel.deviceType;
        }
        if (deviceType == null) {
            // Thrown before selectedDevice is set, so the presenter keeps its earlier type while
            // the reason stays stored on this flow's device.
            throw new IllegalStateException("replaceDeviceInResidence() deviceType == null ");
        }
        linkupUseCase.selectedDevice = deviceType;
        UserSocketView nextView = linkupUseCase.resolveDeviceView();
        if (nextView != null) {
            nextView.showReplacement();
        }
    }

    /**
     * Verifies the code with the auth source, then unlinks the focused device using the same code.
     * The device type picks the repository. andThen makes the unlink wait for verification, so a
     * failed verification skips it. Errors go to ErrorHandlers.ERROR_HANDLER and still reach the
     * caller; on success the chain continues with RefreshListener.
     */
    @Override
    public Completable reportProblem(String code) {
        FocusedDevice focusedDevice = this.installerFlowData.focusedDevice;
        Intrinsics.checkNotNull(focusedDevice);
        long deviceId = focusedDevice.universalDeviceModel.id;
        Completable verifyCompletable = this.authSource.verifyCode(code);
        DeviceType deviceType = focusedDevice.universalDeviceModel.deviceType;
        Completable unlinkCompletable;
        switch (deviceType) {
            case SENSE:
                unlinkCompletable = this.senseRepository.unlinkDevice(deviceId, code);
                break;
            case WLD:
                unlinkCompletable = this.wldRepository.unlinkDevice(deviceId, code);
                break;
            default:
                // Any type other than SENSE or WLD throws here at call time, before any request is
                // built.
                throw new NoWhenBranchMatchedException();
        }
        return MapUtils.completableOnUi(verifyCompletable.andThen(unlinkCompletable))
                .doOnError(ErrorHandlers.ERROR_HANDLER)
                .andThen(new RefreshListener(this));
    }

    /**
     * Rebuilds the flow location from a problem device so its zone can be opened directly. A new
     * ApartmentAddress carries only the address id. Type "area" gives a Floor with COMMON_AREA;
     * any other value, null included, gives an Apartment with APARTMENT. Example: type "area" and
     * zone id 12 give zoneType COMMON_AREA and a Floor with id 12 and the device name.
     */
    @Override
    public void setProblemDevice(ProblemDevice device) {
        Intrinsics.checkNotNullParameter(device, "device");
        InstallerFlowData flowData = this.installerFlowData;
        ApartmentAddress apartmentAddress = new ApartmentAddress();
        apartmentAddress.setId(device.getAddressId());
        flowData.apartmentAddress = apartmentAddress;
        if (Intrinsics.areEqual(device.getType(), "area")) {
            flowData.zoneType = AreaType.COMMON_AREA;
            Floor floor = new Floor();
            Long zoneId = device.getZoneId();
            // A null zone id throws here, after the address and zone type have already been
            // replaced in the flow data.
            Intrinsics.checkNotNull(zoneId);
            floor.setId(zoneId);
            floor.setName(device.getName());
            flowData.residence = floor;
        } else {
            flowData.zoneType = AreaType.APARTMENT;
            Apartment apartment = new Apartment();
            Long zoneId = device.getZoneId();
            Intrinsics.checkNotNull(zoneId);
            apartment.setId(zoneId);
            apartment.customName = device.getName();
            flowData.residence = apartment;
        }
        this.navigator.showStepThree(this.installerFlowData);
    }

    /**
     * Only shows the loading screen and keeps the flow data; resetState is the method that clears
     * it.
     */
    @Override
    public void resetFlow() {
        this.navigator.showLoading();
    }

    /**
     * Passes isDeclined to signAgreement as given, together with the current agreement id.
     */
    @Override
    public Completable setAgreementAccepted(boolean isDeclined) {
        SimpleAgreement simpleAgreement = this.installerFlowData.agreement;
        Intrinsics.checkNotNull(simpleAgreement);
        long agreementId = simpleAgreement.id;
        Completable signAgreementObservable = this.installerApartmentRepository.signAgreement(isDeclined, agreementId);

        return signAgreementObservable;
    }

    /**
     * SingleDefer calls LazyHomeCallable (kind 1) only when the Single is subscribed, so the
     * country is produced at subscription, not when getCountry is called.
     */
    @Override
    public Single<Country> getCountry() {
        CountryFormState countryFormState = this.selectCountryUseCase;
        Objects.requireNonNull(countryFormState);
        LazyHomeCallable callable = new LazyHomeCallable(countryFormState, 1);
        SingleDefer singleFromCallable = new SingleDefer(callable);
        Single<Country> wrapper = MapUtils.singleOnUi(singleFromCallable);

        return wrapper;
    }

    /**
     * Fetches imp details by the model id, then maps them with DeviceCheckAction (kind 1), which
     * gets this class and the model.
     */
    @Override
    public Single<UniversalDeviceModel> checkDevice(UniversalDeviceModel model) {
        Single impDetailsObservable = this.senseLinkupRepository.getImpDetails(model.id);
        Single wrapper = MapUtils.singleOnUi(impDetailsObservable);
        DeviceCheckAction deviceCheckAction = new DeviceCheckAction(this, model, 1);
        return new SingleMap<>(wrapper, deviceCheckAction);
    }

    /**
     * Fetches the report without calling prepareInstallReport first.
     */
    @Override
    public Single<InstallReport> observeReport() {
        SimpleAgreement simpleAgreement = this.installerFlowData.agreement;
        Intrinsics.checkNotNull(simpleAgreement);
        long agreementId = simpleAgreement.id;
        Single<InstallReport> reportObservable = this.installerApartmentRepository.getInstallReport(agreementId);
        Single<InstallReport> lifecycleObservable = MapUtils.singleOnUi(reportObservable);

        return lifecycleObservable;
    }

    /**
     * Opens the country picker with the given country preselected, or the provider's default when
     * country is null; if neither exists, nothing is shown. The dialog targets this fragment with
     * request code 1 and is shown under tag COUNTRIES_DIALOG only while the fragment has a
     * fragment manager. The countries are copied into a new ArrayList for the dialog.
     */
    @Override
    public void selectCountry(Fragment dialogFragment, Country country) {
        CountryFormState countryFormState = this.selectCountryUseCase;
        Objects.requireNonNull(countryFormState);
        Country oldCountry = country == null ? countryFormState.countryProvider.getDefaultCountry() : country;
        if (oldCountry != null) {
            CountrySelectionDialog<Country> countrySelectionDialog = CountrySelectionDialog.newInstance(oldCountry, countryFormState.chooseCountryFirstMessage, new ArrayList<>(countryFormState.countries));
            countrySelectionDialog.setTargetFragment(dialogFragment, 1);
            FragmentManager parentFragmentManager = dialogFragment.getFragmentManager();
            if (parentFragmentManager != null) {
                countrySelectionDialog.show(parentFragmentManager, "COUNTRIES_DIALOG");
            }
        }
    }

    @Override
    public Single<PagedData<AgreementFollowUp>> getAgreementFollowUps(int page, int limit) {
        SimpleAgreement simpleAgreement = this.installerFlowData.agreement;
        Intrinsics.checkNotNull(simpleAgreement);
        long agreementId = simpleAgreement.id;
        Single<PagedData<AgreementFollowUp>> agreementFollowUpsObservable = this.installerApartmentRepository.getFollowUps(agreementId, page, limit);

        return agreementFollowUpsObservable;
    }

    /**
     * Registers the scanned code as the focused device's serial. For WLD, ResultFunction (kind 1)
     * maps the registration result alone. Any other type throws NoWhenBranchMatchedException at
     * call time.
     */
    @Override
    public Single<UniversalDeviceModel> getDeviceModel(String code) {
        InstallerFlowData state = this.installerFlowData;

        FocusedDevice focusedDevice = state.focusedDevice;
        Intrinsics.checkNotNull(focusedDevice);

        DeviceType deviceType = focusedDevice.universalDeviceModel.deviceType;
        Single observable;
        switch (deviceType) {
            case SENSE: {
                Single serialNumberObservable = this.senseLinkupRepository.registerSerial(focusedDevice.universalDeviceModel.id, code);

                DispatchingCallback serialNumberFunction = new DispatchingCallback(this, 9);
                Objects.requireNonNull(serialNumberObservable);
                SingleMap serialNumberWrapper = new SingleMap<>(serialNumberObservable, serialNumberFunction);
                Single senseDetailsObservable = this.senseLinkupRepository.getImpDetails(focusedDevice.universalDeviceModel.id);
                ApplyImpDetailsFunction zipFunction = new ApplyImpDetailsFunction(this, 0);
                // zip subscribes to the registration (mapped by DispatchingCallback kind 9) and a
                // fresh imp details request. ApplyImpDetailsFunction combines them once both
                // succeed, and a failure in either fails the result.
                observable = Single.zip(serialNumberWrapper, senseDetailsObservable, zipFunction);
                break;
            }
            case WLD: {
                Single wldDetailsObservable = this.wldRepository.registerSerial(focusedDevice.universalDeviceModel.id, code);
                ResultFunction wldFunction = new ResultFunction(this, 1);
                Objects.requireNonNull(wldDetailsObservable);
                observable = new SingleMap<>(wldDetailsObservable, wldFunction);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return MapUtils.singleOnUi(observable);
    }

    /**
     * Only hides the email on the navigator; the address in the flow data stays.
     */
    @Override
    public void clearAddress() {
        this.navigator.hideEmail();
    }

    /**
     * Adds a comment to the current zone, so the agreement, residence id and zoneType are
     * required. comment is null-checked; activationCode is passed to addZoneIssueComment without a
     * check.
     */
    @Override
    public Completable linkAddress(String activationCode, String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        SimpleAgreement simpleAgreement = this.installerFlowData.agreement;
        Intrinsics.checkNotNull(simpleAgreement);
        long agreementId = simpleAgreement.id;
        Id zoneObject = this.installerFlowData.residence;
        Intrinsics.checkNotNull(zoneObject);
        Long zoneId = zoneObject.getId();
        AreaType areaType = this.installerFlowData.zoneType;
        Intrinsics.checkNotNull(areaType);
        InstallerRepository installerRepository = this.installerApartmentRepository;
        Intrinsics.checkNotNullExpressionValue(zoneId, "zoneId");
        return installerRepository.addZoneIssueComment(agreementId, zoneId, areaType, activationCode, comment);
    }

    /**
     * A SENSE device is renamed on the server (the imp update request); a WLD has no rename
     * request, so only its model takes the new name. Either way the focused model is returned
     * with the new name.
     */
    @Override
    public Single<UniversalDeviceModel> renameDevice(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        FocusedDevice focusedDevice = this.installerFlowData.focusedDevice;
        Intrinsics.checkNotNull(focusedDevice);
        UniversalDeviceModel model = focusedDevice.universalDeviceModel;
        Single<UniversalDeviceModel> result;
        // The model's name changes only inside map, after the server rename succeeds, so a failed
        // rename leaves it untouched.
        if (model.deviceType == DeviceType.SENSE) {
            result = this.senseLinkupRepository.rename(model.id, name).map(imp -> {
                model.name = name;
                return model;
            });
        } else {
            // fromCallable defers the change until subscription, so calling renameDevice without
            // subscribing leaves the name as it was.
            result = Single.fromCallable(() -> {
                model.name = name;
                return model;
            });
        }
        return MapUtils.singleOnUi(result);
    }

    /**
     * Returns the live object, not a copy, so a caller's changes show up in later queries.
     */
    @Override
    public InstallerFlowData getFlowData() {
        return this.installerFlowData;
    }

    /**
     * Goes through setFlowData; references handed out earlier keep the old object and its values.
     */
    @Override
    public void resetState() {
        setFlowData(new InstallerFlowData(null, null, null, null, null, null, null, 127));
    }

    /**
     * Stores the type on the presenter and, if it resolves a view for that type, hides the view's
     * skeleton. A null type is stored as is.
     */
    @Override
    public void setDeviceType(DeviceType deviceType) {
        DeviceLinkupPresenter linkupUseCase = this.mainLinkupUseCase;
        Objects.requireNonNull(linkupUseCase);
        linkupUseCase.selectedDevice = deviceType;
        UserSocketView nextView = linkupUseCase.resolveDeviceView();
        if (nextView != null) {
            nextView.hideSkeleton();
        }
    }

    /**
     * Starts a new flow for the scanned agreement. The new flow data is built with the agreement
     * and null for every other argument, so any address, zone, residence or focused device from
     * before is dropped. The navigator then gets the agreement's name and favorite flag.
     */
    @Override
    public void setScanResult(SimpleAgreement agreement) {
        this.installerFlowData = new InstallerFlowData(agreement, null, null, null, null, null, null, 126);
        this.navigator.showToggle(agreement.name, agreement.isFavorite);
    }

    /**
     * The agreement photo goes up the same way as in uploadSignedAgreement.
     */
    @Override
    public Completable saveAvatar(Uri avatar) {
        // The avatar uri goes through the same upload under the agreement id, so a missing
        // agreement throws here as well.
        return uploadSignedAgreement(avatar);
    }

    /**
     * Returns the same InstallerRepository instance that every request in this class uses.
     */
    @Override
    public InstallerRepository getRepository() {
        return this.installerApartmentRepository;
    }

    /**
     * No API call for the report file is known (InstallationReportApi serves only the active
     * report and finish_installation), so the download ends in an error that the caller shows.
     */
    @Override
    public Completable downloadInstallReport() {
        SimpleAgreement simpleAgreement = this.installerFlowData.agreement;
        Intrinsics.checkNotNull(simpleAgreement);
        // The agreement check runs first, so with no agreement the call throws instead of
        // returning the error Completable. Otherwise the message ends with the agreement id, for
        // example 42.
        return Completable.error(new UnsupportedOperationException("Installation report download is not available for agreement " + simpleAgreement.id));
    }
}
