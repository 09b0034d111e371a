package app.di;

import com.solvedor.com.data.model.home.PhoneContact;

import app.contacts.invite.PhoneNumbersView;
import helpme.PhoneContactPresenter;
import app.home2.CountryResolver;
import app.home2.TrusteeRepository;

public final class ContactFactoryDefinitionTwo extends bk.i implements ak.p_2 {
    public static final ContactFactoryDefinitionTwo INSTANCE = new ContactFactoryDefinitionTwo();

    public ContactFactoryDefinitionTwo() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        PhoneNumbersView phoneNumbersView = (PhoneNumbersView) a5.b_2.h(scope, "$this$factory", parametersHolder, "$dstr$view$contact$selectedPosition");
        PhoneContact phoneContact = (PhoneContact) parametersHolder.b();
        // A null third value throws NullPointerException and a non-Number throws
        // ClassCastException. Other numbers are narrowed, so 4L gives 4 and 1.7 gives 1.
        int intValue = ((Number) parametersHolder.c()).intValue();
        // This helpme presenter takes TrusteeRepository before CountryResolver, the reverse of the
        // followme one, so keep these lookups in this order.
        return new PhoneContactPresenter(
                (TrusteeRepository) scope.b(bk.q_2.a(TrusteeRepository.class), null, null),
                (CountryResolver) scope.b(bk.q_2.a(CountryResolver.class), null, null), intValue, phoneNumbersView, phoneContact);
    }
}
