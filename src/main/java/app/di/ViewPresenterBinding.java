package app.di;

import app.auth.AuthRepository;
import app.core.UserSessionContext;
import app.followme2.TrusteeContactsPresenter;
import app.followme3.UserRepository;
import app.home2.CountryResolver;
import app.home2.TrusteeRepository;
import app.contacts.invite.InviteContactsView;

/**
 * Creates a TrusteeContactsPresenter. The view comes from the parameters and the other five
 * collaborators come from the scope.
 */
public final class ViewPresenterBinding extends bk.i implements ak.p_2 {
    public static final ViewPresenterBinding INSTANCE = new ViewPresenterBinding();

    public ViewPresenterBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 factory = (yl.a_2) scope;
        InviteContactsView view = (InviteContactsView) a5.b_2.h(factory, "$this$factory", (wl.a_2) parameters, "$dstr$view");
        CountryResolver countryResolver = (CountryResolver) factory.b(bk.q_2.a(CountryResolver.class), null, null);
        // This is the app.home2 TrusteeRepository. Types with the same simple name exist in
        // app.core and app.followme3.
        TrusteeRepository trusteeRepository = (TrusteeRepository) factory.b(bk.q_2.a(TrusteeRepository.class), null, null);
        UserSessionContext userSessionContext = (UserSessionContext) factory.b(bk.q_2.a(UserSessionContext.class), null, null);
        return new TrusteeContactsPresenter(view, countryResolver, trusteeRepository, userSessionContext, (AuthRepository) factory.b(bk.q_2.a(AuthRepository.class), null, null), (UserRepository) factory.b(bk.q_2.a(UserRepository.class), null, null));
    }
}
