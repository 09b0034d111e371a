package app.di;

import api.HomeApi;
import app.dao.MduAlarmApartmentDao;
import app.dao.RoleDao;
import app.core.NotificationRepository;
import app.dashboard2.HomeRepository;
import app.home.HomeWebSource;
import app.home2.AppConfigCache;
import app.home2.LocalizedKeyResolver;
import data.json.GsonProvider;

/**
 * Builds HomeWebSource from eight collaborators, passed in its constructor order.
 */
public final class HomeWebSourceDefinition extends bk.i implements ak.p_2 {
    public static final HomeWebSourceDefinition INSTANCE = new HomeWebSourceDefinition();

    public HomeWebSourceDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // HomeRepository here is app.dashboard2.HomeRepository, a different type from the
        // app.home2.HomeRepository used by other definitions; changing the import changes which
        // one is requested.
        return new HomeWebSource((LocalizedKeyResolver) scope.b(bk.q_2.a(LocalizedKeyResolver.class), null, null), (HomeApi) scope.b(bk.q_2.a(HomeApi.class), null, null), (MduAlarmApartmentDao) scope.b(bk.q_2.a(MduAlarmApartmentDao.class), null, null), (RoleDao) scope.b(bk.q_2.a(RoleDao.class), null, null), (HomeRepository) scope.b(bk.q_2.a(HomeRepository.class), null, null), (NotificationRepository) scope.b(bk.q_2.a(NotificationRepository.class), null, null), (GsonProvider) scope.b(bk.q_2.a(GsonProvider.class), null, null), (AppConfigCache) scope.b(bk.q_2.a(AppConfigCache.class), null, null));
    }
}
