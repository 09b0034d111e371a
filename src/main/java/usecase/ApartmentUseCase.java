package usecase;

import api.InstallerApi;

import app.auth.BaseRepository;
import app.home2.LocalizedKeyResolver;

/**
 * Wraps InstallerApi under the name apartmentService. It holds no other state.
 */
public final class ApartmentUseCase extends BaseRepository {

    public final InstallerApi apartmentService;

    public ApartmentUseCase(LocalizedKeyResolver stringRepository, InstallerApi service) {
        super(stringRepository);
        a5.c_2.p(stringRepository, "stringRepository");
        a5.c_2.p(service, "service");
        this.apartmentService = service;
    }
}
