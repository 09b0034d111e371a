package mappers;

import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.Trustee;

import java.util.List;

import io.reactivex.Notification;
import io.reactivex.functions.Function;

/**
 * Mapping steps of the follow-me view model's streams.
 */
public final class SessionMappers {

    /**
     * The session list carried by an onNext notification of the sessions repository (the stream
     * lets only onNext notifications through before this step).
     */
    public static final Function<Notification<List<FollowMe>>, List<FollowMe>> SESSION_STREAM_OPERATOR = Notification::getValue;

    /** The contact of each trustee: the people offered again are shown as contacts (InstallerEffect.ContactList). */
    public static final Function<Trustee, com.solvedor.com.domain.model.Contact> TRUSTEE_QUERY_OPERATOR = Trustee::getContact;

    private SessionMappers() {
    }
}
