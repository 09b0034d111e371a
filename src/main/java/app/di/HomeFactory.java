package app.di;

import app.dao.RoleDao;
import app.device.details.HomeContactsPresenter;
import app.home2.AppConfigCache;
import app.home2.CurrentUserRepository;
import app.home2.HomeContactsRepository;
import app.home2.HomesRepository;
import app.presentation.SettingsView2;

/**
 * Builds a HomeContactsPresenter bound to one home.
 */
public final class HomeFactory extends bk.i implements ak.p_2 {
    public static final HomeFactory INSTANCE = new HomeFactory();

    public HomeFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        yl.a_2 factory = (yl.a_2) receiver;
        wl.a_2 params = (wl.a_2) parameters;
        // the view and the home id are passed in as definition parameters
        SettingsView2 view = (SettingsView2) a5.b_2.h(factory, "$this$factory", params, "$dstr$view$homeId");
        // Any Number is accepted, so an Integer id works, and a Double such as 7.9 becomes 7.
        long longValue = ((Number) params.b()).longValue();
        HomeContactsRepository homeContactsRepository = (HomeContactsRepository) factory.b(bk.q_2.a(HomeContactsRepository.class), null, null);
        // The home is switched before the presenter is built, so the presenter receives a
        // repository already set to this home.
        homeContactsRepository.switchHome(longValue);
        return new HomeContactsPresenter(homeContactsRepository, (RoleDao) factory.b(bk.q_2.a(RoleDao.class), null, null), (CurrentUserRepository) factory.b(bk.q_2.a(CurrentUserRepository.class), null, null), (HomesRepository) factory.b(bk.q_2.a(HomesRepository.class), null, null), (AppConfigCache) factory.b(bk.q_2.a(AppConfigCache.class), null, null), view);
    }
}
