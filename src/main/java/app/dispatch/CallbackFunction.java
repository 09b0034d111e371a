package app.dispatch;

import com.solvedor.com.data.model.home.HomeContact;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Predicate whose test depends on kind. 13: target is a HomeContact, and a value passes when it is
 * that contact's id.
 */
public final class CallbackFunction implements Predicate {
    public final Object target;
    public final int kind;

    public CallbackFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        HomeContact homeContact = (HomeContact) target;
        Intrinsics.checkNotNullParameter(homeContact, "$homeContact");
        return Intrinsics.areEqual(value, homeContact.getId());
    }
}
