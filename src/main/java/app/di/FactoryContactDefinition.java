package app.di;

import com.solvedor.com.data.model.home.PhoneContact;

import app.contacts.invite.PhoneNumbersView;
import followme.PhoneContactPresenter;
import app.home2.CountryResolver;
import app.home2.TrusteeRepository;

public final class FactoryContactDefinition extends bk.i implements ak.p_2 {
    public static final FactoryContactDefinition INSTANCE = new FactoryContactDefinition();

    public FactoryContactDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        // The label names three parts. The view comes from this call, and the contact and selected
        // position come from b() and c() below.
        PhoneNumbersView phoneNumbersView = (PhoneNumbersView) a5.b_2.h(scope, "$this$factory", parametersHolder, "$dstr$view$contact$selectedPosition");
        PhoneContact phoneContact = (PhoneContact) parametersHolder.b();
        // A null third value throws NullPointerException and a non-Number throws
        // ClassCastException. Other numbers are narrowed, so 3L gives 3 and 2.9 gives 2.
        int intValue = ((Number) parametersHolder.c()).intValue();
        return new PhoneContactPresenter(
                (CountryResolver) scope.b(bk.q_2.a(CountryResolver.class), null, null),
                (TrusteeRepository) scope.b(bk.q_2.a(TrusteeRepository.class), null, null), intValue, phoneNumbersView, phoneContact);
    }
}
