/*
 * Koin definition that builds a NotificationActionHandler for a caller-supplied Activity. The
 * Activity comes from the first definition parameter, and eight further dependencies come from the
 * invoking scope: localized-string, user and follow-me DAOs, the app.home2 FollowMeRepository, a
 * FirmwareAcceptor, an AppConfigCache, a HomeWebSource and the app.followme3 TrusteeRepository.
 * Unlike most definitions here, it skips the Kotlin null checks on its arguments.
 */
package app.di;

import android.app.Activity;
import app.dao.FollowMeDao;
import app.dao.LocalizedStringDao;
import app.dao.UserDao;
import app.followme3.TrusteeRepository;
import app.home.HomeWebSource;
import app.home2.AppConfigCache;
import app.home2.FirmwareAcceptor;
import app.home2.FollowMeRepository;
import notifications.NotificationActionHandler;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NotificationActionHandlerDefinition extends Lambda implements Function2 {
    public static final NotificationActionHandlerDefinition INSTANCE = new NotificationActionHandlerDefinition();

    public NotificationActionHandlerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // the activity is passed in as a definition parameter
        Activity activity = (Activity) ((DefinitionParameters) parameters).component1();
        // The lookups run left to right in argument order, so if one type has no definition, the
        // lookups after it are never resolved.
        return new NotificationActionHandler(activity, (LocalizedStringDao) single.get(Reflection.getOrCreateKotlinClass(LocalizedStringDao.class), null, null), (UserDao) single.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null), (FollowMeDao) single.get(Reflection.getOrCreateKotlinClass(FollowMeDao.class), null, null), (FollowMeRepository) single.get(Reflection.getOrCreateKotlinClass(FollowMeRepository.class), null, null), (FirmwareAcceptor) single.get(Reflection.getOrCreateKotlinClass(FirmwareAcceptor.class), null, null), (AppConfigCache) single.get(Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, null), (HomeWebSource) single.get(Reflection.getOrCreateKotlinClass(HomeWebSource.class), null, null), (TrusteeRepository) single.get(Reflection.getOrCreateKotlinClass(TrusteeRepository.class), null, null));
    }
}
