/*
 * Creates a TrusteeContactsPresenter for an InviteContactsView that the caller passes as the first
 * parameter, together with five scope dependencies. The local named countryResolver holds a
 * CountryRepository, not the imported CountryResolver. The TrusteeRepository is the app.home2 one.
 * The AuthRepository and UserRepository lookups run inline as the last two arguments.
 */
package app.di;

import app.auth.AuthRepository;
import app.core.UserSessionContext;
import app.followme2.TrusteeContactsPresenter;
import app.followme3.UserRepository;
import app.home2.CountryResolver;
import app.core.CountryRepository;
import app.home2.TrusteeRepository;
import app.contacts.invite.InviteContactsView;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewPresenterBinding extends Lambda implements Function2 {
    public static final ViewPresenterBinding INSTANCE = new ViewPresenterBinding();

    public ViewPresenterBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        // Nothing is null-checked. Requesting the presenter without a view fails the indexed
        // lookup, and a value of another type fails the cast.
        InviteContactsView view = (InviteContactsView) ((DefinitionParameters) parameters).component1();
        CountryRepository countryResolver = (CountryRepository) factory.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null);
        TrusteeRepository trusteeRepository = (TrusteeRepository) factory.get(Reflection.getOrCreateKotlinClass(TrusteeRepository.class), null, null);
        UserSessionContext userSessionContext = (UserSessionContext) factory.get(Reflection.getOrCreateKotlinClass(UserSessionContext.class), null, null);
        return new TrusteeContactsPresenter(view, countryResolver, trusteeRepository, userSessionContext, (AuthRepository) factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (UserRepository) factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
