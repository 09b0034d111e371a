package invitations;

import com.solvedor.com.data.model.followme.FollowMeInvitation;
import com.solvedor.com.data.model.followme.Follower;
import com.solvedor.com.domain.model.Contact;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mappers of Follow Me invitations. INVITATION_TO_FOLLOWER: an (accepted) invitation becomes the
 * Follower it names, keyed by the invited contact's id.
 */
public final class InvitationMappers implements Function<Object, Object> {

    public static final InvitationMappers INVITATION_TO_FOLLOWER = new InvitationMappers(0);

    public final int kind;

    public InvitationMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        FollowMeInvitation invitation = (FollowMeInvitation) obj;
        Intrinsics.checkNotNullParameter(invitation, "invitation");
        Contact contact = invitation.getContact();
        Long id = contact != null ? contact.getId() : null;
        return new Follower(id != null ? id : 0L, contact);
    }
}
