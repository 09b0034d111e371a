package y;

import com.solvedor.com.data.model.followme.Trustee;

import io.reactivex.functions.Predicate;

/**
 * Which trustees a help-me list query keeps. LIST keeps every trustee.
 */
public enum ResponseType implements Predicate<Trustee> {
    LIST;

    @Override
    public boolean test(Trustee trustee) {
        return trustee != null;
    }
}
