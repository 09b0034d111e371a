/*
 * Serves installer screens: agreements, apartment addresses, zones and their comments, contacts,
 * reports, warnings and socket events. Most methods build a request on apartmentWebSource's
 * apartmentWebService, strip the response wrapper with unwrapData, unwrapList or unwrapPage, and
 * apply MapUtils.applySchedulers; several return their chain without it. Report calls go through
 * reportSource and socket events through socketRepository. getZoneStatuses is the path with a
 * local cache: it reads ZoneCache unless freshOnly is set and falls back to ZoneLoadOnError on any
 * error. getInstallerWarnings keeps the last page in warningsPage so smaller non-new requests can
 * be answered from memory.
 */
package app.home2;

import android.net.Uri;

import app.dispatch.DownloadTask;
import app.linkup3.ZoneCache;
import app.linkup3.ZoneCacheLoader;
import app.linkup4.AreaType;
import app.linkup4.Premises;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleMap;
import com.google.gson.JsonObject;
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
import com.solvedor.com.data.model.installers.ProblemDevice;
import com.solvedor.com.data.model.installers.ZoneIssueComment;
import com.solvedor.com.data.model.installers.ZoneStatus;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.InstallerLogData;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.PagedData;
import com.solvedor.com.data.model.response.wrapers.PagedResponseWrapper;
import com.solvedor.com.data.sources.web.service.sockets.model.InstallerSocketData;
import com.solvedor.com.domain.model.Contact;
import filters.TimeoutMapper;
import installer.agreements.AgreementsData;
import kotlin.NoWhenBranchMatchedException;
import mappers.SearchResultMapper;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import sorting.ZoneSorter;
import usecase.MduUseCase;
import usecase.ServiceUseCase;
import view.MapUtils;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import okhttp3.RequestBody;
import io.reactivex.internal.operators.single.SingleDoOnEvent;
import io.reactivex.internal.operators.single.SingleDefer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.single.SingleResumeNext;
import io.reactivex.internal.operators.completable.CompletableError;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;
import io.reactivex.internal.operators.observable.ObservableFilter;

public final class InstallerRepositoryImpl implements InstallerRepository {

    /**
     * Web source behind most calls: its apartmentWebService makes the request and its unwrap
     * helpers take the data out of the response wrapper.
     */
    public final MduUseCase apartmentWebSource;
    /**
     * Zone cache that getZoneStatuses reads through ZoneCacheLoader unless freshOnly is set.
     */
    public final ZoneCache apartmentLocalSource;
    public final SocketSubscriptions socketRepository;
    /**
     * Service source for install reports, draft deletion and cancelAgreement.
     */
    public final ServiceUseCase reportSource;
    /**
     * Last warnings page for getInstallerWarnings; it is reset to null before every network fetch,
     * and DispatchingCallback receives this repository after a fetch.
     */
    public PagedData<InstallerWarning> warningsPage;
    /** The web source ZoneLoadOnError loads zone locations from (the same MduUseCase). */
    public final MduUseCase locationWebSource;

    public InstallerRepositoryImpl(MduUseCase apartmentWebSource,
                                   ZoneCache apartmentLocalSource,
                                   SocketSubscriptions socketRepository,
                                   ServiceUseCase reportSource) {
        // A null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(apartmentWebSource, "apartmentWebSource");
        Intrinsics.checkNotNullParameter(apartmentLocalSource, "apartmentLocalSource");
        Intrinsics.checkNotNullParameter(socketRepository, "socketRepository");
        Intrinsics.checkNotNullParameter(reportSource, "reportSource");
        this.apartmentWebSource = apartmentWebSource;
        this.apartmentLocalSource = apartmentLocalSource;
        this.socketRepository = socketRepository;
        this.reportSource = reportSource;
        this.locationWebSource = apartmentWebSource;
    }

    @Override
    public Single<AgreementInstallProgress> getAgreementInstallProgress(long agreementId) {
        MduUseCase webSource = apartmentWebSource;
        Single<ObjectResponseWrapper<AgreementInstallProgress>> response =
                webSource.apartmentWebService.getAgreementInstallingProgress(agreementId);
        // unwrapData takes the progress out of ObjectResponseWrapper, and the schedulers are
        // applied to the unwrapped Single.
        return MapUtils.applySchedulers(webSource.unwrapData(response));
    }

    @Override
    public Completable uploadSignedAgreement(Uri imageUri, long addressId) {
        // Uri.getPath can return null, and new File(null) throws NullPointerException here, before
        // any Completable is built.
        String path = imageUri.getPath();
        File file = new File(path);
        MduUseCase webSource = apartmentWebSource;
        // The file goes in one multipart part named "file" under the file's own name, typed
        // multipart/form-data.
        MediaType mediaType = MediaType.Companion.get("multipart/form-data");
        RequestBody requestBody = RequestBody.create(file, mediaType);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Single response = webSource.apartmentWebService.uploadAgreementImage(addressId, part);
        // ErrorLogger.INSTANCE sees each successful reply; CompletableFromSingle then drops the
        // value and keeps only success or error.
        SingleDoOnSuccess logged = new SingleDoOnSuccess<>(response, ErrorLogger.INSTANCE);
        return MapUtils.applySchedulersCompletable(new CompletableFromSingle<>(logged));
    }

    @Override
    public Single<AgreementInstallProgress> getCombineAgreementProgress(long agreementId) {
        // Same combine-progress endpoint that getCombineInstallProgress pairs with the plain
        // progress call.
        MduUseCase webSource = apartmentWebSource;
        Single<ObjectResponseWrapper<AgreementInstallProgress>> response =
                webSource.apartmentWebService.getAgreementCombineInstallingProgress(agreementId);
        return MapUtils.applySchedulers(webSource.unwrapData(response));
    }

    @Override
    public Single<AddressInstallProgress> getAddressInstallProgress(long agreementId) {
        // The argument named agreementId goes to the address progress endpoint unchanged.
        MduUseCase webSource = apartmentWebSource;
        Single<ObjectResponseWrapper<AddressInstallProgress>> response =
                webSource.apartmentWebService.getAddressInstallingProgress(agreementId);
        return MapUtils.applySchedulers(webSource.unwrapData(response));
    }

    @Override
    public Single<InstallReport> getInstallReport(long agreementId) {
        // Report calls use reportSource's reportService and unwrapData, not the apartment web
        // source.
        ServiceUseCase source = this.reportSource;
        return MapUtils.applySchedulers(source.unwrapData(source.reportService.getInstallReport(agreementId)));
    }

    @Override
    public Completable deleteInstallDraft(long agreementId) {
        ServiceUseCase source = this.reportSource;
        // toCompletable keeps only whether the delete request succeeded.
        return MapUtils.applySchedulersCompletable(source.toCompletable(source.reportService.deleteInstallDraft(agreementId)));
    }

    @Override
    public Single<AgreementsData> findInstallerByCode(String filter) {
        // Two searches on the same filter: searchAgreements, and searchInAllAgreement mapped by
        // SearchResultMapper(webSource, 2) with ZoneSorter attached to its result event.
        Single exact = apartmentWebSource.searchAgreements(filter);
        MduUseCase webSource = apartmentWebSource;
        Single response = webSource.apartmentWebService.searchInAllAgreement(filter);
        SingleMap mapped = new SingleMap<>(response, new SearchResultMapper(webSource, 2));
        // Single.zip waits for both searches and combines them with
        // ResultMapper.combineAgreements; if either fails, the whole result fails.
        return MapUtils.applySchedulers(Single.zip(exact, new SingleDoOnEvent<>(mapped, ZoneSorter.INSTANCE), ResultMapper.combineAgreements));
    }

    @Override
    public Single<ApartmentAddress> getApartmentAddress(long locationId, long addressId) {
        MduUseCase webSource = apartmentWebSource;
        Single<ObjectResponseWrapper<ApartmentAddress>> response =
                webSource.apartmentWebService.getApartmentAddress(locationId, addressId);
        return MapUtils.applySchedulers(webSource.unwrapData(response));
    }

    @Override
    public Single<List<Premises>> getZoneStatuses(long agreementId, long addressId, AreaType zoneType, boolean freshOnly) {
        Single fromMemory;
        // With freshOnly the first source fails at once, which forces the fallback. Example:
        // freshOnly true gives an IllegalStateException, and ZoneLoadOnError then loads for the
        // same agreement, address and zone type.
        if (freshOnly) {
            fromMemory = Single.error(new IllegalStateException("freshOnly: true"));
        } else {
            ZoneCache localSource = apartmentLocalSource;
            ZoneCacheLoader loader = new ZoneCacheLoader(localSource, agreementId, addressId, zoneType);
            // SingleDefer builds the cache read only on subscription, and subscribeOn runs it on
            // the io scheduler.
            fromMemory = new SingleDefer(loader).subscribeOn(Schedulers.io());
        }
        ZoneLoadOnError onError = new ZoneLoadOnError(zoneType, this, agreementId, addressId);
        // Any error from the first source, whether the freshOnly error or a failed cache read,
        // hands over to ZoneLoadOnError.
        SingleResumeNext withFallback = new SingleResumeNext<>(fromMemory, onError);
        SwitchedCallback mapper = new SwitchedCallback(zoneType, 3);
        // SwitchedCallback(zoneType, 3) maps whichever list arrives, cached or loaded; no
        // applySchedulers is added here.
        return new SingleMap<>(withFallback, mapper);
    }

    @Override
    public Completable saveContact(Contact contact, long addressId) {
        String externalId = contact.getExternalId();
        CompletableFromSingle completable;
        // A contact whose external id is null or empty (a pre-contact) is removed by its id. A
        // contact with an external id (a member) is removed by a body carrying its contact id.
        if (externalId == null || externalId.length() == 0) {
            MduUseCase webSource = apartmentWebSource;
            Long id = contact.getId();
            // In this branch only addressId and the contact's id go in the request; the success
            // consumer sees the reply and its value is dropped.
            Single response = webSource.apartmentWebService.addApartmentContact(addressId, id);
            Consumer onSuccess = webSource.successConsumer();
            SingleDoOnSuccess withConsumer = new SingleDoOnSuccess<>(response, onSuccess);
            completable = new CompletableFromSingle<>(withConsumer);
        } else {
            MduUseCase webSource = apartmentWebSource;
            Long contactId = contact.getContactId();
            JsonObject body = new JsonObject();
            body.addProperty("contact_id", contactId);
            body.addProperty("mdu_apartment_id", addressId);
            Single response = webSource.apartmentWebService.attachContact(body);
            Consumer onSuccess = webSource.successConsumer();
            SingleDoOnSuccess withConsumer = new SingleDoOnSuccess<>(response, onSuccess);
            completable = new CompletableFromSingle<>(withConsumer);
        }
        // Both branches return without applySchedulers.
        return completable;
    }

    @Override
    public Single<AgreementInfo> getAgreementInfo(long agreementId) {
        MduUseCase webSource = apartmentWebSource;
        // dataMapper maps the reply, and no scheduler is applied.
        return webSource.apartmentWebService.getAgreementInfo(agreementId).map(webSource.dataMapper());
    }

    @Override
    public Single<List<Agreement>> listAgreements() {
        // Same searchAgreements call that findInstallerByCode makes, here with an empty filter.
        return MapUtils.applySchedulers(apartmentWebSource.searchAgreements(""));
    }

    @Override
    public Single<DeviceSearchResult> searchDevices(long agreementId, String query) {
        MduUseCase webSource = apartmentWebSource;
        Single<ObjectResponseWrapper<DeviceSearchResult>> response =
                webSource.apartmentWebService.searchDevice(agreementId, query);
        return MapUtils.applySchedulers(MapUtils.applySchedulers(webSource.unwrapData(response)));
    }

    @Override
    public Completable cancelAgreement(long agreementId) {
        ServiceUseCase source = this.reportSource;
        // Completable.fromCallable runs the DownloadTask on each subscription on the subscribing
        // thread, discards its return value and turns a thrown exception into an error.
        DownloadTask task = new DownloadTask(agreementId, source);
        return Completable.fromCallable(task);
    }

    @Override
    public Single<Contact> updateContact(long id, Long contactId, String phone, String firstName, String lastName) {
        SingleMap result;
        // A known contactId updates that contact with a flat body; a null one creates a contact
        // from a nested "contact" object tied to the apartment id. Example: id 12 and contactId
        // null send {"mdu_apartment_id":12,"contact":{"f_name":…,"l_name":…,"phone":…}} to
        // createContact.
        if (contactId != null) {
            MduUseCase webSource = apartmentWebSource;
            long contactIdValue = contactId;
            JsonObject body = new JsonObject();
            body.addProperty("f_name", firstName);
            body.addProperty("l_name", lastName);
            body.addProperty("phone", phone);
            Single response = webSource.apartmentWebService.updateContact(id, contactIdValue, body);
            Function mapper = webSource.dataMapper();
            result = new SingleMap<>(response, mapper);
        } else {
            MduUseCase webSource = apartmentWebSource;
            JsonObject contactJson = new JsonObject();
            contactJson.addProperty("f_name", firstName);
            contactJson.addProperty("l_name", lastName);
            contactJson.addProperty("phone", phone);
            JsonObject body = new JsonObject();
            body.addProperty("mdu_apartment_id", id);
            body.add("contact", contactJson);
            Single response = webSource.apartmentWebService.createContact(body);
            Function mapper = webSource.dataMapper();
            result = new SingleMap<>(response, mapper);
        }
        return result;
    }

    @Override
    public Single<PagedData<InstallerLogData>> getInstallerLogs(long id, int page, int perPage) {
        MduUseCase webSource = apartmentWebSource;
        // page and perPage go to the endpoint unchanged.
        Single<PagedResponseWrapper<InstallerLogData>> response =
                webSource.apartmentWebService.getAgreementLogs(id, page, perPage);
        return MapUtils.applySchedulers(webSource.unwrapData(response));
    }

    @Override
    public Single<List<ZoneIssueComment>> getZoneIssueComments(long agreementId, long zoneId, AreaType zoneType) {
        MduUseCase webSource = apartmentWebSource;
        Single<ArrayResponseWrapper<ZoneIssueComment>> response;
        // A null zoneType throws NullPointerException, and any constant other than COMMON_AREA or
        // APARTMENT throws NoWhenBranchMatchedException; both happen at call time, before a Single
        // exists.
        switch (zoneType) {
            case COMMON_AREA:
                response = webSource.apartmentWebService.getCommonAreaComments(agreementId, zoneId);
                break;
            case APARTMENT:
                response = webSource.apartmentWebService.getApartmentComments(agreementId, zoneId);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Single comments = webSource.unwrapList(response);
        // unwrapList extracts the items, and ResultMapper.copyCollection maps that list before the
        // schedulers are applied.
        return MapUtils.applySchedulers(new SingleMap<>(comments, ResultMapper.copyCollection));
    }

    @Override
    public Single<AddressFloors> getInstallerAgreement(long agreementId, long addressId) {
        // The apartment load and the address-wide load each pass through their own mapper built
        // with this repository and both ids. zip then pairs the results into AddressFloors with
        // AddingDeviceWayBinding.combinePair and fails if either load fails.
        Single mdus = apartmentWebSource.loadMdus(agreementId, addressId)
                .map(new ApartmentLocationsSaver(this, agreementId, addressId));
        Single common = apartmentWebSource.loadMdusForAddress(agreementId, addressId)
                .map(new CommonAreaLocationsSaver(this, agreementId, addressId));
        return MapUtils.applySchedulers(Single.zip(mdus, common, AddingDeviceWayBinding.combinePair));
    }

    @Override
    public Single<ZoneStatus> getZoneStatus(long agreementId) {
        MduUseCase webSource = apartmentWebSource;
        Single<ObjectResponseWrapper<ZoneStatus>> response =
                webSource.apartmentWebService.getAgreementZoneStatus(agreementId);
        return MapUtils.applySchedulers(webSource.unwrapData(response));
    }

    @Override
    public Single<AgreementCombineInstallProgress> getCombineInstallProgress(long agreementId) {
        MduUseCase webSource = apartmentWebSource;
        // Two progress requests for one agreement, combine and plain, are zipped by
        // ResultMapper.combineInstallProgress. If either fails the result fails, and no scheduler
        // is applied.
        Single<ObjectResponseWrapper<AgreementInstallProgress>> combineResponse =
                webSource.apartmentWebService.getAgreementCombineInstallingProgress(agreementId);
        Single progress = webSource.unwrapData(combineResponse);
        MduUseCase oldWebSource = apartmentWebSource;
        Single<ObjectResponseWrapper<AgreementInstallProgress>> oldResponse =
                oldWebSource.apartmentWebService.getAgreementInstallingProgress(agreementId);
        return Single.zip(progress, oldWebSource.unwrapData(oldResponse), ResultMapper.combineInstallProgress);
    }

    @Override
    public Single<ArrayList<ApartmentAddress>> listApartmentAddresses(long agreementId) {
        MduUseCase webSource = apartmentWebSource;
        Single<ArrayResponseWrapper<ApartmentAddress>> response =
                webSource.apartmentWebService.installerAddressVxRx(agreementId);
        // ResultMapper.sortedCopy maps the unwrapped list.
        return MapUtils.applySchedulers(webSource.unwrapList(response).map(ResultMapper.sortedCopy));
    }

    @Override
    public Single<PagedData<InstallerWarning>> getInstallerWarnings(boolean onlyNew, int limit) {
        // Answered from memory only when onlyNew is false, a page is held and its limit is at
        // least the one asked for. Example: with a cached limit of 50, a request for 20 returns
        // the first 20 held warnings in a copy with limit 20 and no network call. A request for
        // 60, or one with onlyNew true, fetches instead.
        if (!onlyNew && warningsPage != null && warningsPage.getLimit() >= limit) {
            PagedData<InstallerWarning> data = warningsPage;
            data = PagedData.copy(data, CollectionsKt.take(warningsPage.getList(), limit), 0,
                    0, limit, 0, 22);
            return new SingleJust(data);
        }
        // Cleared first, so a pending or failed fetch never leaves an older page to answer from.
        warningsPage = null;
        MduUseCase webSource = apartmentWebSource;
        // Every fetch asks for page 1 with the requested limit.
        Single<PagedResponseWrapper<InstallerWarning>> response =
                webSource.apartmentWebService.getInstallerWarnings(1, limit);
        // DispatchingCallback(this, 3) maps the unwrapped page after applySchedulers.
        return MapUtils.applySchedulers(webSource.unwrapPage(response))
                .map(new DispatchingCallback(this, 3));
    }

    @Override
    public Single<ArrayList<ExtendedProblemDevice>> listProblemDevices(long agreementId) {
        MduUseCase webSource = apartmentWebSource;
        // The agreement-level and address-level problem-device endpoints both take agreementId.
        Single<ArrayResponseWrapper<ProblemDevice>> agreementResponse =
                webSource.apartmentWebService.getAgreementProblemDevices(agreementId);
        Single agreementDevices = webSource.unwrapList(agreementResponse);
        MduUseCase addressWebSource = apartmentWebSource;
        Single<ArrayResponseWrapper<ProblemDevice>> addressResponse =
                addressWebSource.apartmentWebService.getAddressProblemDevices(agreementId);
        // zip waits for both lists and merges them with ResultMapper.combineProblemDevices; either
        // request failing fails the result.
        return MapUtils.applySchedulers(Single.zip(
                agreementDevices,
                addressWebSource.unwrapList(addressResponse),
                ResultMapper.combineProblemDevices
        ));
    }

    @Override
    public Observable<InstallerSocketData> observeInstallerSocket(int type, long addressId) {
        // Each event from socketRepository's subscription is mapped through
        // PushHandlerBase.extractData.
        return socketRepository.subscribeInstaller(type, addressId).map(PushHandlerBase.extractData);
    }

    @Override
    public Single<Premises> submitZoneStatus(long agreementId, long addressId, AreaType zoneType, long zoneId, boolean freshOnly) {
        // Reuses getZoneStatuses, so freshOnly chooses between the cached read and a fresh load in
        // the same way.
        Single<List<Premises>> zones = getZoneStatuses(agreementId, addressId, zoneType, freshOnly);
        // extractResult turns the list into an Observable of items. TimeoutMapper(zoneId, 1)
        // filters them, and firstOrError yields the first one that passes, or
        // NoSuchElementException when none does.
        SingleFlatMapObservable flattened = new SingleFlatMapObservable<>(zones, PushHandlerBase.extractResult);
        TimeoutMapper filter = new TimeoutMapper(zoneId, 1);
        return new ObservableFilter<>(flattened, filter).firstOrError();
    }

    @Override
    public Completable removeInstallerDevice(long agreementId) {
        // Calls deleteAgreementImage; ErrorLogger.INSTANCE sees the reply and only completion or
        // error is kept.
        Single response = apartmentWebSource.apartmentWebService.deleteAgreementImage(agreementId);
        Single logged = response.doOnSuccess(ErrorLogger.INSTANCE);
        return MapUtils.applySchedulersCompletable(new CompletableFromSingle<>(logged));
    }

    @Override
    public Completable submitZoneComment(long id, long zoneId, AreaType zoneType, String category, String comment) {
        MduUseCase webSource = apartmentWebSource;
        JsonObject body = new JsonObject();
        body.addProperty("category", category);
        body.addProperty("comment", comment);
        String zoneKey;
        // The zone type picks the id key. Example: APARTMENT with zoneId 7 adds
        // "mdu_apartment_id": 7 beside category and comment. A null or other type throws before
        // any request is made.
        switch (zoneType) {
            case COMMON_AREA:
                zoneKey = "mdu_common_area_id";
                break;
            case APARTMENT:
                zoneKey = "mdu_apartment_id";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        body.addProperty(zoneKey, zoneId);
        Single<ObjectResponseWrapper<Void>> response = webSource.apartmentWebService.addZoneComments(id, body);
        return MapUtils.applySchedulersCompletable(webSource.toCompletable(response));
    }

    @Override
    public Completable setAgreementFlag(boolean isFlagged, long id) {
        CompletableFromSingle call;
        // isFlagged chooses the flag or unflag endpoint; each runs the success consumer and keeps
        // only completion.
        if (isFlagged) {
            MduUseCase webSource = apartmentWebSource;
            Single response = webSource.apartmentWebService.flagAgreement(id).doOnSuccess(webSource.successConsumer());
            call = new CompletableFromSingle<>(response);
        } else {
            MduUseCase webSource = apartmentWebSource;
            Single response = webSource.apartmentWebService.unflagAgreement(id).doOnSuccess(webSource.successConsumer());
            call = new CompletableFromSingle<>(response);
        }
        return MapUtils.applySchedulersCompletable(call);
    }

    @Override
    public Single<PagedData<AgreementFollowUp>> getAgreementFollowUps(long agreementId, int page, int perPage) {
        MduUseCase webSource = apartmentWebSource;
        Single<PagedResponseWrapper<AgreementFollowUp>> response =
                webSource.apartmentWebService.getAgreementFollowUps(agreementId, page, perPage);
        // unwrapPage turns the paged wrapper into PagedData for the requested page.
        return MapUtils.applySchedulers(webSource.unwrapPage(response));
    }
}
