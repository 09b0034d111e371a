package repository;

import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.domain.model.Contact;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import items.ItemWrapper;

/**
 * Steps of the trustee contacts presenter's recent-contacts chain.
 */
public final class UserFunctions {
    private UserFunctions() {
    }

    /** A recent contact kept as a pending item of the list. */
    public static final Function<Object, Object> USER_KEY = contact -> new ItemWrapper<>((Contact) contact);

    /** Keeps the trustees that have a contact, so they can be matched against the pending contacts. */
    public static final Predicate<Object> KEY_FILTER = trustee -> ((Trustee) trustee).getContact() != null;
}
