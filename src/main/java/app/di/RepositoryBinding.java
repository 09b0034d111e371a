package app.di;

import app.dao.HomeObservableDao;
import app.home.HomeDataHolder;
import app.home.HomeWebSource;

/**
 * Creates the HomeDataHolder from the HomeObservableDao and the HomeWebSource. The DAO is the
 * first constructor argument and must stay first.
 */
public final class RepositoryBinding extends bk.i implements ak.p_2 {
    public static final RepositoryBinding INSTANCE = new RepositoryBinding();

    public RepositoryBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 single = (yl.a_2) scope;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        HomeObservableDao homeObservableDao = (HomeObservableDao) single.b(bk.q_2.a(HomeObservableDao.class), null, null);
        HomeWebSource homeWebSource = (HomeWebSource) single.b(bk.q_2.a(HomeWebSource.class), null, null);
        return new HomeDataHolder(homeObservableDao, homeWebSource);
    }
}
