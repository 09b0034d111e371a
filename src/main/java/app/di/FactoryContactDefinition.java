/*
 * Builds the followme2 PhoneContactPresenter from the caller's view, contact and integer, plus a
 * CountryRepository and a TrusteeRepository from the scope.
 */
package app.di;

import com.solvedor.com.data.model.home.PhoneContact;

import app.contacts.invite.PhoneNumbersView;
import app.home2.CountryResolver;
import app.followme2.PhoneContactPresenter;
import app.core.CountryRepository;
import app.home2.TrusteeRepository;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * This definition is separate from ContactFactoryDefinitionTwo, which builds the helpme2 presenter
 * that has the same simple name.
 */
public final class FactoryContactDefinition extends Lambda implements Function2 {
    public static final FactoryContactDefinition INSTANCE = new FactoryContactDefinition();

    public FactoryContactDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        PhoneNumbersView phoneNumbersView = (PhoneNumbersView) parametersHolder.component1();
        PhoneContact phoneContact = (PhoneContact) parametersHolder.component2();
        // A Number of any kind is narrowed to int, so 5.0 becomes 5 and 9L becomes 9.
        int intValue = ((Number) parametersHolder.component3()).intValue();
        // A CountryRepository, not a CountryResolver, is passed here, and it comes before the
        // TrusteeRepository.
        return new PhoneContactPresenter(
                (CountryRepository) scope.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null),
                (TrusteeRepository) scope.get(Reflection.getOrCreateKotlinClass(TrusteeRepository.class), null, null), intValue, phoneNumbersView, phoneContact);
    }
}
