package app.di;

import app.core.ImpRepository;
import app.dao.HomeObservableDao;
import app.dao.ImpHeartbeatStatusDao;
import app.dao.ImpObservableDao;
import app.dao.ImpStatusDao;

/**
 * Creates the ImpRepository from three Imp DAOs and the HomeObservableDao, all obtained from the
 * scope.
 */
public final class ReportUseCaseBinding extends bk.i implements ak.p_2 {
    public static final ReportUseCaseBinding INSTANCE = new ReportUseCaseBinding();

    public ReportUseCaseBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 single = (yl.a_2) scope;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        ImpObservableDao impObservableDao = (ImpObservableDao) single.b(bk.q_2.a(ImpObservableDao.class), null, null);
        ImpStatusDao impStatusDao = (ImpStatusDao) single.b(bk.q_2.a(ImpStatusDao.class), null, null);
        ImpHeartbeatStatusDao impHeartbeatStatusDao = (ImpHeartbeatStatusDao) single.b(bk.q_2.a(ImpHeartbeatStatusDao.class), null, null);
        // The constructor takes its arguments by position. Keep the order observable, status,
        // heartbeat, then home DAO.
        return new ImpRepository(impObservableDao, impStatusDao, impHeartbeatStatusDao, (HomeObservableDao) single.b(bk.q_2.a(HomeObservableDao.class), null, null));
    }
}
