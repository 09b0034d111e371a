/*
 * Koin factory that builds a HomeContactsPresenter for a given view and home. It reads both from
 * the call's parameters, resolves a HomeContactsRepository and switches it to that home id, then
 * passes the repository, four more scoped dependencies and the view to the presenter. Unlike most
 * definitions here, it makes no null checks on its arguments.
 */
package app.di;

import app.dao.RoleDao;
import app.device.details.HomeContactsPresenter;
import app.home2.AppConfigCache;
import app.home2.CurrentUserRepository;
import app.home2.HomeContactsRepository;
import app.home2.HomesRepository;
import app.presentation.SettingsView2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HomeFactory extends Lambda implements Function2 {
    public static final HomeFactory INSTANCE = new HomeFactory();

    public HomeFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        // the view and the home id are passed in as definition parameters
        SettingsView2 view = (SettingsView2) params.component1();
        // Any Number is accepted, so an Integer 42 and a Long 42 both give 42L; a non-Number value
        // fails this cast.
        long longValue = ((Number) params.component2()).longValue();
        HomeContactsRepository homeContactsRepository = (HomeContactsRepository) factory.get(Reflection.getOrCreateKotlinClass(HomeContactsRepository.class), null, null);
        // The switch happens before construction, so the presenter's constructor already receives
        // the repository switched to this home.
        homeContactsRepository.switchHome(longValue);
        return new HomeContactsPresenter(homeContactsRepository, (RoleDao) factory.get(Reflection.getOrCreateKotlinClass(RoleDao.class), null, null), (CurrentUserRepository) factory.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null), (HomesRepository) factory.get(Reflection.getOrCreateKotlinClass(HomesRepository.class), null, null), (AppConfigCache) factory.get(Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, null), view);
    }
}
