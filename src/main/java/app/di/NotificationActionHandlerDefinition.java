package app.di;

import android.app.Activity;
import app.dao.FollowMeDao;
import app.dao.LocalizedStringDao;
import app.dao.UserDao;
import app.followme3.FollowMeTrusteeRepository;
import app.home.HomeWebSource;
import app.home2.AppConfigCache;
import app.home2.FirmwareAcceptor;
import app.home2.HomeFollowMeRepository;
import notifications.NotificationActionHandler;

/**
 * Builds a NotificationActionHandler for the Activity passed in, plus eight looked-up
 * dependencies.
 */
public final class NotificationActionHandlerDefinition extends bk.i implements ak.p_2 {
    public static final NotificationActionHandlerDefinition INSTANCE = new NotificationActionHandlerDefinition();

    public NotificationActionHandlerDefinition() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        yl.a_2 single = (yl.a_2) receiver;
        // the activity is passed in as a definition parameter
        Activity activity = (Activity) a5.b_2.h(single, "$this$single", (wl.a_2) parameters, "$dstr$activity");
        // The activity goes first, ahead of the looked-up dependencies, and the other eight follow
        // the constructor's order. A parameter that is not an Activity fails the cast with
        // ClassCastException.
        return new NotificationActionHandler(activity, (LocalizedStringDao) single.b(bk.q_2.a(LocalizedStringDao.class), null, null), (UserDao) single.b(bk.q_2.a(UserDao.class), null, null), (FollowMeDao) single.b(bk.q_2.a(FollowMeDao.class), null, null), (HomeFollowMeRepository) single.b(bk.q_2.a(HomeFollowMeRepository.class), null, null), (FirmwareAcceptor) single.b(bk.q_2.a(FirmwareAcceptor.class), null, null), (AppConfigCache) single.b(bk.q_2.a(AppConfigCache.class), null, null), (HomeWebSource) single.b(bk.q_2.a(HomeWebSource.class), null, null), (FollowMeTrusteeRepository) single.b(bk.q_2.a(FollowMeTrusteeRepository.class), null, null));
    }
}
