package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvedor.com.R;

/**
 * The renamer gave one name to two view bindings, and both are kept here (the fields of the other
 * layout stay null):
 * <ul>
 * <li>layout/fragment_linkup_choose_residence (ChooseResidenceFragment, the constructor): the
 * residences of an agreement, with the agreement's name, address and header image;</li>
 * <li>layout/new_linkup_fragment_invitation (ApartmentInviteFragment, {@link #bind(View)}): an
 * apartment invitation with its apartment number, community name and the let-me-in and ignore
 * buttons.</li>
 * </ul>
 */
public final class ChooseResidenceBinding implements ViewBinding {
    public final View root;
    public final TextView agreementAddress;
    public final TextView agreementName;
    public final ConstraintLayout contentLayout;
    public final View filter;
    public final RecyclerView recyclerView;
    public final ImageView imageHeader;

    public final TextView fragmentInvitationApartmentNumber;
    public final TextView fragmentInvitationCommunityName;
    public final Button fragmentInvitationButtonLetMeIn;
    public final Button fragmentInvitationButtonIgnore;

    public ChooseResidenceBinding(NestedScrollView root, TextView agreementAddress, TextView agreementName,
            ConstraintLayout contentLayout, View filter, RecyclerView recyclerView, ImageView imageHeader) {
        this.root = root;
        this.agreementAddress = agreementAddress;
        this.agreementName = agreementName;
        this.contentLayout = contentLayout;
        this.filter = filter;
        this.recyclerView = recyclerView;
        this.imageHeader = imageHeader;
        this.fragmentInvitationApartmentNumber = null;
        this.fragmentInvitationCommunityName = null;
        this.fragmentInvitationButtonLetMeIn = null;
        this.fragmentInvitationButtonIgnore = null;
    }

    private ChooseResidenceBinding(View root, TextView apartmentNumber, TextView communityName, Button letMeIn,
            Button ignore) {
        this.root = root;
        this.agreementAddress = null;
        this.agreementName = null;
        this.contentLayout = null;
        this.filter = null;
        this.recyclerView = null;
        this.imageHeader = null;
        this.fragmentInvitationApartmentNumber = apartmentNumber;
        this.fragmentInvitationCommunityName = communityName;
        this.fragmentInvitationButtonLetMeIn = letMeIn;
        this.fragmentInvitationButtonIgnore = ignore;
    }

    /**
     * Binds an inflated layout/new_linkup_fragment_invitation. The two texts are looked up by
     * their id names (fragment_invitation_apartment_number, fragment_invitation_community_name);
     * a missing required view throws NullPointerException naming its id.
     */
    public static ChooseResidenceBinding bind(View root) {
        TextView apartmentNumber = findRequired(root, idOf(root, "fragment_invitation_apartment_number"), "fragment_invitation_apartment_number");
        TextView communityName = findRequired(root, idOf(root, "fragment_invitation_community_name"), "fragment_invitation_community_name");
        Button letMeIn = findRequired(root, R.id.fragment_invitation_button_let_me_in, "fragment_invitation_button_let_me_in");
        Button ignore = findRequired(root, R.id.fragment_invitation_button_ignore, "fragment_invitation_button_ignore");
        return new ChooseResidenceBinding(root, apartmentNumber, communityName, letMeIn, ignore);
    }

    private static int idOf(View root, String name) {
        return root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
    }

    private static <T extends View> T findRequired(View root, int id, String name) {
        T view = id == 0 ? null : ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
