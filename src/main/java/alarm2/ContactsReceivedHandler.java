/*
 * Function reference bound to a TrusteesViewModel: invoke checks that the list is non-null, hands
 * it to the static contactsReceived with the receiver, and returns Unit.
 */
package alarm2;

import java.util.List;

public final class ContactsReceivedHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object p1){
        List list = (List) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "p0");
        TrusteesViewModel.contactsReceived((TrusteesViewModel)this.receiver, list);
        return kotlin.Unit.INSTANCE;
    }

    public ContactsReceivedHandler(Object receiver){
        super(1, receiver, TrusteesViewModel.class, "contactsReceived", "contactsReceived(Ljava/util/List;)V", 0);
    }
}
