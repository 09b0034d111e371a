/*
 * Loads apartment invitations as an Rx Single by calling the use case's apartment service and
 * mapping the reply into a list of ApartmentInvite.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import app.tickets3.MappingFunction;
import com.solvedor.com.data.model.installers.ApartmentInvite;
import io.reactivex.Single;
import usecase.ApartmentUseCase;

import java.util.List;

public final class ApartmentInviteRepository implements ApartmentInviteSource {
    public final ApartmentUseCase apartmentSource;

    public ApartmentInviteRepository(ApartmentUseCase apartmentUseCase) {
        Intrinsics.checkNotNullParameter(apartmentUseCase, "apartmentSource");
        this.apartmentSource = apartmentUseCase;
    }

    @Override
    public Single<List<ApartmentInvite>> listApartmentInvites() {
        ApartmentUseCase source = this.apartmentSource;
        // The response is unwrapped by the use case's own mapper first, and only that result is
        // passed to MappingFunction.mapper13.
        return source.apartmentService
                .getInvitations()
                .map(source.mapResponseData())
                .map(MappingFunction.mapper13);
    }
}
