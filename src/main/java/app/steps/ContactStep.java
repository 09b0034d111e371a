package app.steps;

import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.domain.model.Contact;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Steps that turn stored trustees into the contacts offered in a trustee list.
 */
public final class ContactStep {
    /** Lets through only trustees that carry a contact. */
    public static final Predicate<Object> MAPPER = new Predicate<Object>() {
        @Override
        public boolean test(Object trustee) {
            return ((Trustee) trustee).getContact() != null;
        }
    };

    /** The trustee's contact. */
    public static final Function<Object, Contact> CONTACT = new Function<Object, Contact>() {
        @Override
        public Contact apply(Object trustee) {
            return ((Trustee) trustee).getContact();
        }
    };

    private ContactStep() {
    }
}
