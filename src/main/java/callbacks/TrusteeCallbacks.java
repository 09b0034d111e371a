package callbacks;

import com.solvedor.com.data.model.followme.Trustee;

import io.reactivex.functions.Predicate;

/**
 * Filters of the follow-me view model's trustee queries.
 */
public final class TrusteeCallbacks {

    /** The trustees offered for follow-me: those who follow the user. */
    public static final Predicate<Trustee> TRUSTEE_QUERY_CALLBACK = Trustee::isFollower;

    private TrusteeCallbacks() {
    }
}
