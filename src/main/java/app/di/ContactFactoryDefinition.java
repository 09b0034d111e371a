/*
 * Factory definition that creates a ContactAgeCategoryPresenter. It takes three caller-supplied
 * values (a view, a contact and an integer) plus a CountryResolver from the scope.
 */
package app.di;

import com.solvedor.com.data.model.home.PhoneContact;

import app.contacts.invite.PhoneNumbersView;
import app.device.details.ContactAgeCategoryPresenter;
import app.home2.CountryResolver;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContactFactoryDefinition extends Lambda implements Function2 {
    public static final ContactFactoryDefinition INSTANCE = new ContactFactoryDefinition();

    public ContactFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // The first two parameters must be the view and the contact, in that order, or the casts
        // fail.
        PhoneNumbersView phoneNumbersView = (PhoneNumbersView) parametersHolder.component1();
        PhoneContact phoneContact = (PhoneContact) parametersHolder.component2();
        // The third parameter may be any Number, and intValue truncates it: 7L gives 7 and 2.9
        // gives 2.
        int intValue = ((Number) parametersHolder.component3()).intValue();
        // In the constructor the integer comes before the view and the contact, unlike the
        // parameter order.
        return new ContactAgeCategoryPresenter((CountryResolver) scope.get(Reflection.getOrCreateKotlinClass(CountryResolver.class), null, null), intValue, phoneNumbersView, phoneContact);
    }
}
