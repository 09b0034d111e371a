/*
 * Builds the helpme2 PhoneContactPresenter by combining the caller's view, contact and integer
 * with a TrusteeRepository and a CountryResolver from the scope.
 */
package app.di;

import com.solvedor.com.data.model.home.PhoneContact;

import app.contacts.invite.PhoneNumbersView;
import app.helpme2.PhoneContactPresenter;
import app.home2.CountryResolver;
import app.home2.TrusteeRepository;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContactFactoryDefinitionTwo extends Lambda implements Function2 {
    public static final ContactFactoryDefinitionTwo INSTANCE = new ContactFactoryDefinitionTwo();

    public ContactFactoryDefinitionTwo() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // Parameters are read by position (view, contact, then a number), and a type mismatch
        // fails the cast.
        PhoneNumbersView phoneNumbersView = (PhoneNumbersView) parametersHolder.component1();
        PhoneContact phoneContact = (PhoneContact) parametersHolder.component2();
        // Any Number is accepted and narrowed to int, so a Long 12 becomes 12 and a Double 4.7
        // becomes 4.
        int intValue = ((Number) parametersHolder.component3()).intValue();
        // The two scope dependencies come first, then the integer, the view and the contact.
        return new PhoneContactPresenter(
                (TrusteeRepository) scope.get(Reflection.getOrCreateKotlinClass(TrusteeRepository.class), null, null),
                (CountryResolver) scope.get(Reflection.getOrCreateKotlinClass(CountryResolver.class), null, null), intValue, phoneNumbersView, phoneContact);
    }
}
