package usecase;

import kotlin.jvm.internal.Intrinsics;

import api.InstallerApi;

import app.auth.BaseRepository;
import app.auth.ResponseDataMapper;
import app.home2.ChainStep;
import app.home2.LocalizedKeyResolver;
import app.linkup4.MduBuilding;
import app.tickets3.MappingFunction;

import io.reactivex.internal.operators.single.SingleMap;

import com.solvedor.com.data.model.installers.Agreement;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;

import java.util.List;

import io.reactivex.Single;

/**
 * Loads MDU buildings and searches agreements through InstallerApi. Response wrappers are
 * unwrapped by BaseRepository before the results are mapped.
 */
public final class MduUseCase extends BaseRepository {

    public InstallerApi apartmentWebService;
    /** The same web service as apartmentWebService, under the name HomeMduCache uses. */
    public InstallerApi service;

    public MduUseCase(LocalizedKeyResolver stringRepository, InstallerApi apartmentWebService) {
        super(stringRepository);
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(apartmentWebService, "apartmentWebService");
        this.apartmentWebService = apartmentWebService;
        this.service = apartmentWebService;
    }

    public final Single<List<MduBuilding>> loadMdus(long mduGroupId, long mduAddressId) {
        Single<ArrayResponseWrapper<MduBuilding>> single = apartmentWebService.getApartments(mduGroupId, mduAddressId);
        Intrinsics.checkNotNullExpressionValue(single, "apartmentWebService.inst…mduGroupId, mduAddressId)");
        // unwrapArray strips the ArrayResponseWrapper. The remaining collection is then turned
        // into a List.
        return this.unwrapArray(single).map(ChainStep.COLLECTION_TO_ARRAY_LIST);
    }

    /**
     * Uses the same ids as loadMdus but calls getCommonAreas instead of getApartments, and maps
     * the result with a different function.
     */
    public final Single<List<MduBuilding>> loadMdusForAddress(long mduGroupId, long mduAddressId) {
        Single<ArrayResponseWrapper<MduBuilding>> single = apartmentWebService.getCommonAreas(mduGroupId, mduAddressId);
        Intrinsics.checkNotNullExpressionValue(single, "apartmentWebService.inst…mduGroupId, mduAddressId)");
        return this.unwrapArray(single).map(MappingFunction.mapper12);
    }

    public final Single<List<Agreement>> searchAgreements(String query) {
        // Raw Single. The second argument is always Boolean.TRUE, whatever the query.
        Single single = apartmentWebService.searchFavoriteGroups(query, Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(single, "apartmentWebService.sear…iteAgreement(query, true)");
        // Two-stage mapping: the response first goes through a ResponseDataMapper bound to this
        // repository, then through a final mapper.
        SingleMap mapped = new SingleMap<>(single, new ResponseDataMapper(this, 2));
        return new SingleMap<>(mapped, androidx.camera.lifecycle.b_2.H);
    }

    /** For doOnSuccess: an unsuccessful response becomes this repository's exception. */
    public io.reactivex.functions.Consumer checkResponse() {
        return newErrorFallback();
    }

    /** Unwraps the result of a successful object response (mapResponseData). */
    public io.reactivex.functions.Function mapResponse() {
        return mapResponseData();
    }

    // The names InstallerRepositoryImpl and ZoneLoadOnError use for the BaseRepository helpers.

    /** Checks an object or paged response and emits its result (unwrapObject). */
    public Single unwrapData(Single single) {
        return unwrapObject(single);
    }

    /** Checks an array response and emits its list (unwrapArray). */
    public Single unwrapList(Single single) {
        return unwrapArray(single);
    }

    /** Checks a paged response and emits its page (unwrapPaged). */
    public Single unwrapPage(Single single) {
        return unwrapPaged(single);
    }

    public io.reactivex.functions.Function dataMapper() {
        return mapResponseData();
    }

    public io.reactivex.Completable toCompletable(Single single) {
        return unwrapCompletable(single);
    }

    /** The apartments of an address (the same request as loadMdus). */
    public final Single<List<MduBuilding>> fetchApartmentLocations(long mduGroupId, long mduAddressId) {
        return loadMdus(mduGroupId, mduAddressId);
    }

    /** The common areas of an address (the same request as loadMdusForAddress). */
    public final Single<List<MduBuilding>> fetchCommonAreaLocations(long mduGroupId, long mduAddressId) {
        return loadMdusForAddress(mduGroupId, mduAddressId);
    }
}
