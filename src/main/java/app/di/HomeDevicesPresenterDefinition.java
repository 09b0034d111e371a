/*
 * Creates a HomeDevicesPresenter for one home. The home id and a ToggleView come from the caller,
 * and ten collaborators come from the Koin scope. Only HomeContactsRepository is resolved with
 * parameters: the home id, wrapped in a HomeIdProvider, so it is requested for the same home the
 * presenter shows. All other lookups use no qualifier and no parameters. Nothing is null-checked
 * up front, so a missing parameter or binding fails at its own cast or lookup.
 */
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
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HomeDevicesPresenterDefinition extends Lambda implements Function2 {
    public static final HomeDevicesPresenterDefinition INSTANCE = new HomeDevicesPresenterDefinition();

    public HomeDevicesPresenterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // The first parameter may be any Number. An Integer 12 becomes 12L.
        long homeId = ((Number) parametersHolder.component1()).longValue();
        // The second parameter must be a ToggleView, or the cast throws ClassCastException.
        ToggleView toggleView = (ToggleView) parametersHolder.component2();
        HomeRepository homeRepository = (HomeRepository) scope.get(Reflection.getOrCreateKotlinClass(HomeRepository.class), null, null);
        // The provider hands parametersOf(homeId) to the HomeContactsRepository definition.
        HomeIdProvider homeIdProvider = new HomeIdProvider(homeId);
        HomeContactsRepository homeContactsRepository = (HomeContactsRepository) scope.get(Reflection.getOrCreateKotlinClass(HomeContactsRepository.class), null, homeIdProvider);
        HomeMduCache homeMduCache = (HomeMduCache) scope.get(Reflection.getOrCreateKotlinClass(HomeMduCache.class), null, null);
        LocalizedStringDao localizedStringDao = (LocalizedStringDao) scope.get(Reflection.getOrCreateKotlinClass(LocalizedStringDao.class), null, null);
        RoleDao roleDao = (RoleDao) scope.get(Reflection.getOrCreateKotlinClass(RoleDao.class), null, null);
        UserDao userDao = (UserDao) scope.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
        // ImpRepository2 is looked up here but placed third in the constructor call, right after
        // the two caller values.
        ImpRepository2 impRepository2 = (ImpRepository2) scope.get(Reflection.getOrCreateKotlinClass(ImpRepository2.class), null, null);
        DeviceModelMapper deviceModelMapper = (DeviceModelMapper) scope.get(Reflection.getOrCreateKotlinClass(DeviceModelMapper.class), null, null);
        RoleChecker roleChecker = (RoleChecker) scope.get(Reflection.getOrCreateKotlinClass(RoleChecker.class), null, null);
        HomeWebSource homeWebSource = (HomeWebSource) scope.get(Reflection.getOrCreateKotlinClass(HomeWebSource.class), null, null);
        // The constructor order (id, view, ImpRepository2, then the repositories, DAOs, mapper,
        // checker and web source) differs from the lookup order, so any new argument must be
        // placed by the constructor's signature, not by where its lookup sits.
        return new HomeDevicesPresenter(homeId, toggleView, impRepository2, homeRepository, homeContactsRepository, homeMduCache, localizedStringDao, roleDao, userDao, deviceModelMapper, roleChecker, homeWebSource);
    }
}
