package app.steps;

import com.solvedor.com.data.model.followme.Trustee;

import io.reactivex.functions.Predicate;

/**
 * The step that keeps the trustees a trustee list can show.
 */
public final class ContactStep {
    /** Lets through only trustees that carry a contact. */
    public static final Predicate<Object> MAPPER = new Predicate<Object>() {
        @Override
        public boolean test(Object trustee) {
            return ((Trustee) trustee).getContact() != null;
        }
    };

    private ContactStep() {
    }
}
