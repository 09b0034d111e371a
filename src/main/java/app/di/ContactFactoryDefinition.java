package app.di;

import com.solvedor.com.data.model.home.PhoneContact;

import app.contacts.invite.PhoneNumbersView;
import app.device.details.ContactAgeCategoryPresenter;
import app.home2.CountryResolver;

public final class ContactFactoryDefinition extends bk.i implements ak.p_2 {
    public static final ContactFactoryDefinition INSTANCE = new ContactFactoryDefinition();

    public ContactFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        PhoneNumbersView phoneNumbersView = (PhoneNumbersView) a5.b_2.h(scope, "$this$factory", parametersHolder, "$dstr$view$contact$selectedPosition");
        PhoneContact phoneContact = (PhoneContact) parametersHolder.b();
        // Uses the same three-part parameters as the phone contact presenters, but takes no
        // TrusteeRepository. A non-Number third value throws ClassCastException and a null one
        // throws NullPointerException.
        int intValue = ((Number) parametersHolder.c()).intValue();
        return new ContactAgeCategoryPresenter((CountryResolver) scope.b(bk.q_2.a(CountryResolver.class), null, null), intValue, phoneNumbersView, phoneContact);
    }
}
