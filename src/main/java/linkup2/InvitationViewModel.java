/*
 * Keeps the apartment invitations passed in at construction in a LiveData. It also holds the
 * link-up presenter, which is exposed as both useCase and viewHolder.
 */
package linkup2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.installer.DeviceLinkupPresenter;
import com.solvedor.com.data.model.installers.ApartmentInvite;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class InvitationViewModel extends ViewModel {
    public final DeviceLinkupPresenter useCase;
    public final MutableLiveData<ArrayList<ApartmentInvite>> invitations;
    /** Gives the view of the device being linked up (the presenter's current view). */
    public final DeviceLinkupPresenter viewHolder;

    public InvitationViewModel(DeviceLinkupPresenter useCase, ArrayList<ApartmentInvite> invitation) {
        super();
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(invitation, "invitation");
        this.useCase = useCase;
        this.viewHolder = useCase;
        // invitations holds the list from the start, so an observer receives it as soon as it
        // becomes active.
        this.invitations = new MutableLiveData<>(invitation);
    }
}
