/*
 * Koin definition that builds a ContactsListPresenter for an InviteContactsView supplied by the
 * caller. The view comes from the first definition parameter, while CountryResolver,
 * AuthRepository, UserSessionContext and UserRepository come from the scope. Unlike most
 * definitions here, neither argument is null-checked.
 */
package app.di;

import app.auth.AuthRepository;
import app.contacts.invite.InviteContactsView;
import app.core.UserSessionContext;
import app.device.details.ContactsListPresenter;
import app.followme3.UserRepository;
import app.home2.CountryResolver;
import app.provision.ProvisionUtils;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class DeviceAdapterDefinition extends Lambda implements Function2 {
    public static final DeviceAdapterDefinition INSTANCE = new DeviceAdapterDefinition();

    public DeviceAdapterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        // The caller must pass the view as the first parameter when resolving; component1 reads
        // position zero, and the cast requires an InviteContactsView.
        InviteContactsView view = (InviteContactsView) ((DefinitionParameters) parameters).component1();
        CountryResolver countryResolver = (CountryResolver)($this$factory.get(Reflection.getOrCreateKotlinClass(CountryResolver.class), null, null));
        AuthRepository authRepository = (AuthRepository)($this$factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
        UserSessionContext userSessionContext = (UserSessionContext)($this$factory.get(Reflection.getOrCreateKotlinClass(UserSessionContext.class), null, null));
        UserRepository userRepository = (UserRepository)($this$factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
        // Constructor order differs from lookup order: the session context goes before the auth
        // repository.
        ContactsListPresenter presenter = new ContactsListPresenter(view, countryResolver, userSessionContext, authRepository, userRepository);
        return presenter;
    }
}
