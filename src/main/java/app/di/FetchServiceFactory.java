package app.di;

import app.dao.HomeContactDao;
import app.dao.RoleDao;
import app.home.HomeWebSource;
import app.home2.HomeContactsRepository;
import app.provision.KoinResolver;

public final class FetchServiceFactory extends bk.i implements ak.p_2 {
    public static final FetchServiceFactory INSTANCE = new FetchServiceFactory();

    public FetchServiceFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 $this$single = (yl.a_2) receiver;
        // HomeContactDao is looked up first but is the second argument. HomeContactsRepository
        // takes roleDao, homeContactDao and webSource in that order.
        HomeContactDao homeContactDao = (HomeContactDao) KoinResolver.getChecked($this$single, "$this$single", (wl.a_2) params, "it", HomeContactDao.class, null, null);
        RoleDao roleDao = (RoleDao) $this$single.b(bk.q_2.a(RoleDao.class), null, null);
        HomeWebSource webSource = (HomeWebSource) $this$single.b(bk.q_2.a(HomeWebSource.class), null, null);
        return new HomeContactsRepository(roleDao, homeContactDao, webSource);
    }
}
