/*
 * A contract for reading apartment invitations as a single asynchronous list result.
 */
package app.home2;

import com.solvedor.com.data.model.installers.ApartmentInvite;
import io.reactivex.Single;

import java.util.List;

public interface ApartmentInviteSource {
    Single<List<ApartmentInvite>> listApartmentInvites();
}
