package usecase;

import api.InstallerApi;

import app.auth.BaseRepository;
import app.auth.ResponseDataMapper;
import app.home2.ChainStep;
import app.home2.LocalizedKeyResolver;
import app.linkup4.MduBuilding;
import app.tickets3.MappingFunction;

import operators.MapSingle;
import operators.MappedSingle;

import com.solvedor.com.data.model.installers.Agreement;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;

import java.util.List;

import reactive.Single2;

/**
 * Loads MDU buildings and searches agreements through InstallerApi. Response wrappers are
 * unwrapped by BaseRepository before the results are mapped.
 */
public final class MduUseCase extends BaseRepository {

    public InstallerApi apartmentWebService;

    public MduUseCase(LocalizedKeyResolver stringRepository, InstallerApi apartmentWebService) {
        super(stringRepository);
        a5.c_2.p(stringRepository, "stringRepository");
        a5.c_2.p(apartmentWebService, "apartmentWebService");
        this.apartmentWebService = apartmentWebService;
    }

    public final Single2<List<MduBuilding>> loadMdus(long mduGroupId, long mduAddressId) {
        Single2<ArrayResponseWrapper<MduBuilding>> single = apartmentWebService.getApartments(mduGroupId, mduAddressId);
        a5.c_2.o(single, "apartmentWebService.inst…mduGroupId, mduAddressId)");
        // unwrapArray strips the ArrayResponseWrapper. The remaining collection is then turned
        // into a List.
        return this.unwrapArray(single).map(ChainStep.collectionToList);
    }

    /**
     * Uses the same ids as loadMdus but calls getCommonAreas instead of getApartments, and maps
     * the result with a different function.
     */
    public final Single2<List<MduBuilding>> loadMdusForAddress(long mduGroupId, long mduAddressId) {
        Single2<ArrayResponseWrapper<MduBuilding>> single = apartmentWebService.getCommonAreas(mduGroupId, mduAddressId);
        a5.c_2.o(single, "apartmentWebService.inst…mduGroupId, mduAddressId)");
        return this.unwrapArray(single).map(MappingFunction.mapper12);
    }

    public final Single2<List<Agreement>> searchAgreements(String query) {
        // Raw Single2. The second argument is always Boolean.TRUE, whatever the query.
        Single2 single = apartmentWebService.searchFavoriteGroups(query, Boolean.TRUE);
        a5.c_2.o(single, "apartmentWebService.sear…iteAgreement(query, true)");
        // Two-stage mapping: the response first goes through a ResponseDataMapper bound to this
        // repository, then through a final mapper.
        MappedSingle mapped = new MappedSingle<>(single, new ResponseDataMapper(this, 2));
        return new MapSingle<>(mapped, androidx.camera.lifecycle.b_2.H);
    }
}
