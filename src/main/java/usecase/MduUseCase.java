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

    public MduUseCase(LocalizedKeyResolver stringRepository, InstallerApi apartmentWebService) {
        super(stringRepository);
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(apartmentWebService, "apartmentWebService");
        this.apartmentWebService = apartmentWebService;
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
}
