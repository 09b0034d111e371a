/*
 * Holds the InstallerApi used for apartment requests on top of BaseRepository, which receives the
 * string resolver. Both constructor arguments are null-checked.
 */
package usecase;

import kotlin.jvm.internal.Intrinsics;

import api.InstallerApi;

import app.auth.BaseRepository;
import app.home2.LocalizedKeyResolver;

public final class ApartmentUseCase extends BaseRepository {

    public final InstallerApi apartmentService;

    public ApartmentUseCase(LocalizedKeyResolver stringRepository, InstallerApi service) {
        super(stringRepository);
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(service, "service");
        this.apartmentService = service;
    }
}
