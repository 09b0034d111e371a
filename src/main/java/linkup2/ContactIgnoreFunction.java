/*
 * A shared no-op callback for a Contact: it only checks that the contact is not null and returns
 * Unit.
 */
package linkup2;

import com.solvedor.com.domain.model.Contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactIgnoreFunction extends Lambda implements Function1 {
    public static final ContactIgnoreFunction INSTANCE;

    public ContactIgnoreFunction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        Contact contact = (Contact)p1;
        // A null contact makes this check throw.
        Intrinsics.checkNotNullParameter(contact, "it");
        return Unit.INSTANCE;
    }

    static {
        // One instance, made when the class loads, serves every caller.
        ContactIgnoreFunction contactIgnoreFunc = new ContactIgnoreFunction();
        INSTANCE = contactIgnoreFunc;
    }
}
