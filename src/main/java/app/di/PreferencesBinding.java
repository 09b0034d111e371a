package app.di;

import app.core.NotificationRepository;
import app.dao.ContactDao;
import app.dao.HomeDetailsObservableDao;
import app.dao.NotificationDao;

/**
 * Creates the NotificationRepository from the notification, home details and contact DAOs.
 * NotificationBinding and TransactionUseCaseBinding request this type by class.
 */
public final class PreferencesBinding extends bk.i implements ak.p_2 {
    public static final PreferencesBinding INSTANCE = new PreferencesBinding();

    public PreferencesBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 single = (yl.a_2) scope;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        NotificationDao notificationDao = (NotificationDao) single.b(bk.q_2.a(NotificationDao.class), null, null);
        HomeDetailsObservableDao homeDetailsObservableDao = (HomeDetailsObservableDao) single.b(bk.q_2.a(HomeDetailsObservableDao.class), null, null);
        ContactDao contactDao = (ContactDao) single.b(bk.q_2.a(ContactDao.class), null, null);
        return new NotificationRepository(notificationDao, homeDetailsObservableDao, contactDao);
    }
}
