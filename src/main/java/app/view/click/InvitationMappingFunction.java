package app.view.click;

import com.solvedor.com.data.model.followme.FollowMeInvitation;
import com.solvedor.com.domain.model.Contact;

import io.reactivex.functions.Function;

/**
 * Maps a follow-me invitation to the contact it was sent to (used on the accepted invitations,
 * to offer the same people again).
 */
public final class InvitationMappingFunction implements Function<FollowMeInvitation, Contact> {
    public static final InvitationMappingFunction INVITATION_CODE = new InvitationMappingFunction();

    private InvitationMappingFunction() {
    }

    @Override
    public Contact apply(FollowMeInvitation invitation) {
        return invitation.getContact();
    }
}
