package app.di;

import app.presentation.ToggleView;
import app.dao.LocalizedStringDao;
import app.dao.RoleDao;
import app.dao.UserDao;
import app.device.details.HomeDevicesPresenter;
import app.home.HomeWebSource;
import app.home2.HomeContactsRepository;
import app.home2.HomeMduCache;
import app.home2.HomeRepository;
import app.home2.ImpRepository2;
import app.roles.RoleChecker;
import app.battery.DeviceModelMapper;

/**
 * Builds a HomeDevicesPresenter from a caller-supplied home id and ToggleView, plus ten
 * collaborators requested by class.
 */
public final class HomeDevicesPresenterDefinition extends bk.i implements ak.p_2 {
    public static final HomeDevicesPresenterDefinition INSTANCE = new HomeDevicesPresenterDefinition();

    public HomeDevicesPresenterDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        // Any boxed number is accepted and widened to long; a null home id throws
        // NullPointerException.
        long homeId = ((Number) a5.b_2.h(scope, "$this$factory", parametersHolder, "$dstr$homeId$holderView")).longValue();
        // The second value must be a ToggleView, or the cast throws ClassCastException.
        ToggleView toggleView = (ToggleView) parametersHolder.b();
        HomeRepository homeRepository = (HomeRepository) scope.b(bk.q_2.a(HomeRepository.class), null, null);
        HomeIdProvider homeIdProvider = new HomeIdProvider(homeId);
        // HomeContactsRepository receives a HomeIdProvider built from the same homeId the
        // presenter gets, keeping both on one home.
        HomeContactsRepository homeContactsRepository = (HomeContactsRepository) scope.b(bk.q_2.a(HomeContactsRepository.class), null, homeIdProvider);
        HomeMduCache homeMduCache = (HomeMduCache) scope.b(bk.q_2.a(HomeMduCache.class), null, null);
        LocalizedStringDao localizedStringDao = (LocalizedStringDao) scope.b(bk.q_2.a(LocalizedStringDao.class), null, null);
        RoleDao roleDao = (RoleDao) scope.b(bk.q_2.a(RoleDao.class), null, null);
        UserDao userDao = (UserDao) scope.b(bk.q_2.a(UserDao.class), null, null);
        ImpRepository2 impRepository2 = (ImpRepository2) scope.b(bk.q_2.a(ImpRepository2.class), null, null);
        DeviceModelMapper deviceModelMapper = (DeviceModelMapper) scope.b(bk.q_2.a(DeviceModelMapper.class), null, null);
        RoleChecker roleChecker = (RoleChecker) scope.b(bk.q_2.a(RoleChecker.class), null, null);
        HomeWebSource homeWebSource = (HomeWebSource) scope.b(bk.q_2.a(HomeWebSource.class), null, null);
        // homeRepository is requested first but passed fourth; argument order follows
        // HomeDevicesPresenter's constructor.
        return new HomeDevicesPresenter(homeId, toggleView, impRepository2, homeRepository, homeContactsRepository, homeMduCache, localizedStringDao, roleDao, userDao, deviceModelMapper, roleChecker, homeWebSource);
    }
}
