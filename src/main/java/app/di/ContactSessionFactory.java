/*
 * Koin definition lambda that builds a ContactEditPresenter from three caller-supplied parameters
 * and three scope lookups, after calling switchHome on HomeContactsRepository with the second
 * parameter.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.device.details.ContactEditPresenter;
import app.home2.AppConfigCache;
import app.home2.HomeContactsRepository;
import app.presentation.ProfileView;
import app.provision.ProvisionUtils;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import data.contact.HomeContactSaver;
import kotlin.jvm.internal.Reflection;

public final class ContactSessionFactory extends Lambda implements Function2 {
    public static final ContactSessionFactory INSTANCE = new ContactSessionFactory();

    public ContactSessionFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        // Parameters are read by position, a ProfileView followed by two numbers; supplying fewer
        // than three values makes these component calls fail.
        ProfileView profileView = (ProfileView) parametersHolder.component1();
        // Casting through Number accepts an Int or a Long argument, so 7 passed as an Int becomes
        // 7L.
        long longValue = ((Number) parametersHolder.component2()).longValue();
        Long l = ((Number) parametersHolder.component3()).longValue();
        HomeContactSaver homeContactSaver = (HomeContactSaver) scope.get(Reflection.getOrCreateKotlinClass(HomeContactSaver.class), null, null);
        HomeContactsRepository homeContactsRepository = (HomeContactsRepository) scope.get(Reflection.getOrCreateKotlinClass(HomeContactsRepository.class), null, null);
        // Runs before the presenter is constructed, so the repository the presenter receives has
        // already been switched to the second parameter's value.
        homeContactsRepository.switchHome(longValue);
        return new ContactEditPresenter(profileView, l, homeContactSaver, homeContactsRepository, (AppConfigCache) scope.get(Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, null));
    }
}
