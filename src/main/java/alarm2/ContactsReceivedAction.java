/*
 * Function reference bound to a TrusteesViewModel that forwards each received list to the static
 * contactsReceived; the view model's constructor subscribes it to the trustees stream.
 */
package alarm2;

import java.util.List;

public final class ContactsReceivedAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object p1) {
        List list = (List) p1;
        // A null list is rejected here and never reaches contactsReceived.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "p0");
        TrusteesViewModel.contactsReceived((TrusteesViewModel)this.receiver, list);
        return kotlin.Unit.INSTANCE;
    }

    public ContactsReceivedAction(Object receiver) {
        super(1, receiver, TrusteesViewModel.class, "contactsReceived", "contactsReceived(Ljava/util/List;)V", 0);
    }
}
