/*
 * Koin definition that builds a TrusteesPresenter for an InviteContactsView passed in by the
 * caller. It combines the view with CountryResolver, TrusteeRepository, UserSessionContext,
 * AuthRepository and UserRepository from the scope. It follows the ContactsListPresenter
 * definition, but adds the TrusteeRepository and orders the arguments differently.
 */
package app.di;

import app.auth.AuthRepository;
import app.contacts.invite.InviteContactsView;
import app.core.UserSessionContext;
import app.followme3.UserRepository;
import app.helpme2.TrusteesPresenter;
import app.home2.CountryResolver;
import app.home2.TrusteeRepository;
import app.provision.ProvisionUtils;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class ItemViewHolderDefinition extends Lambda implements Function2 {
    public static final ItemViewHolderDefinition INSTANCE = new ItemViewHolderDefinition();

    public ItemViewHolderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        // The view must be supplied as the first definition parameter, and neither the receiver
        // nor the parameters are null-checked before this cast.
        InviteContactsView view = (InviteContactsView) ((DefinitionParameters) parameters).component1();
        // The lookups run inline in argument order, so the first missing binding stops creation at
        // that position.
        TrusteesPresenter presenter = new TrusteesPresenter
                (view,
                        (CountryResolver)($this$factory.get(Reflection.getOrCreateKotlinClass(CountryResolver.class), null, null)),
                        (TrusteeRepository)($this$factory.get(Reflection.getOrCreateKotlinClass(TrusteeRepository.class), null, null)),
                        (UserSessionContext)($this$factory.get(Reflection.getOrCreateKotlinClass(UserSessionContext.class), null, null)),
                        (AuthRepository)($this$factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null)),
                        (UserRepository)($this$factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null))
                );
        return presenter;
    }
}
