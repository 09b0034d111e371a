package app.di;

import app.core.GatewayRepository;
import app.core.ImpRepository;
import app.core.NotificationRepository;
import app.dao.ApartmentInviteDao;
import app.dao.ContactDao;
import app.dao.HomeContactDao;
import app.dao.HomeDetailsObservableDao;
import app.dao.HomeObservableDao;
import app.dao.ImpObservableDao;
import app.dao.MduDao;
import app.dao.UserDao;
import app.dao.WldDao;
import app.dashboard2.HomeRepository;

/**
 * Creates the app.dashboard2 HomeRepository from eleven DAOs and repositories plus the
 * GatewayRepository, twelve arguments in all.
 */
public final class TransactionUseCaseBinding extends bk.i implements ak.p_2 {
    public static final TransactionUseCaseBinding INSTANCE = new TransactionUseCaseBinding();

    public TransactionUseCaseBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 single = (yl.a_2) scope;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        HomeObservableDao homeObservableDao = (HomeObservableDao) single.b(bk.q_2.a(HomeObservableDao.class), null, null);
        HomeContactDao homeContactDao = (HomeContactDao) single.b(bk.q_2.a(HomeContactDao.class), null, null);
        HomeDetailsObservableDao homeDetailsObservableDao = (HomeDetailsObservableDao) single.b(bk.q_2.a(HomeDetailsObservableDao.class), null, null);
        ContactDao contactDao = (ContactDao) single.b(bk.q_2.a(ContactDao.class), null, null);
        MduDao mduDao = (MduDao) single.b(bk.q_2.a(MduDao.class), null, null);
        ApartmentInviteDao apartmentInviteDao = (ApartmentInviteDao) single.b(bk.q_2.a(ApartmentInviteDao.class), null, null);
        NotificationRepository notificationRepository = (NotificationRepository) single.b(bk.q_2.a(NotificationRepository.class), null, null);
        ImpRepository impRepository = (ImpRepository) single.b(bk.q_2.a(ImpRepository.class), null, null);
        WldDao wldDao = (WldDao) single.b(bk.q_2.a(WldDao.class), null, null);
        ImpObservableDao impObservableDao = (ImpObservableDao) single.b(bk.q_2.a(ImpObservableDao.class), null, null);
        UserDao userDao = (UserDao) single.b(bk.q_2.a(UserDao.class), null, null);
        // The twelve arguments are positional, and several DAO types are easy to swap. Keep this
        // order, ending with the GatewayRepository fetched inline.
        return new HomeRepository(homeObservableDao, homeContactDao, homeDetailsObservableDao, contactDao, mduDao, apartmentInviteDao, notificationRepository, impRepository, wldDao, impObservableDao, userDao, (GatewayRepository) single.b(bk.q_2.a(GatewayRepository.class), null, null));
    }
}
