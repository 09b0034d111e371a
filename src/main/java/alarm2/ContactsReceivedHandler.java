package alarm2;

import java.util.List;

/**
 * Does the same forwarding as ContactsReceivedAction: each list goes to
 * TrusteesViewModel.contactsReceived.
 */
public final class ContactsReceivedHandler extends bk.h_2 implements ak.l_2 {
    @Override
    public Object j(Object p1){
        List list = (List) p1;
        a5.c_2.p(list, "p0");
        TrusteesViewModel.contactsReceived((TrusteesViewModel)this.r, list);
        return qj.n_2.a;
    }

    public ContactsReceivedHandler(Object receiver){
        super(1, receiver, TrusteesViewModel.class, "contactsReceived", "contactsReceived(Ljava/util/List;)V", 0);
    }
}
