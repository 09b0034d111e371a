/*
 * Builds a NotificationRepository from three DAOs resolved by type: NotificationDao,
 * HomeDetailsObservableDao and ContactDao. It backs a single definition and ignores its
 * parameters. When registered under NotificationRepository, its result is what NotificationBinding
 * and TransactionUseCaseBinding receive when they ask for that type.
 */
package app.di;

import app.core.NotificationRepository;
import app.dao.ContactDao;
import app.dao.HomeDetailsObservableDao;
import app.dao.NotificationDao;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesBinding extends Lambda implements Function2 {
    public static final PreferencesBinding INSTANCE = new PreferencesBinding();

    public PreferencesBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        NotificationDao notificationDao = (NotificationDao) single.get(Reflection.getOrCreateKotlinClass(NotificationDao.class), null, null);
        HomeDetailsObservableDao homeDetailsObservableDao = (HomeDetailsObservableDao) single.get(Reflection.getOrCreateKotlinClass(HomeDetailsObservableDao.class), null, null);
        ContactDao contactDao = (ContactDao) single.get(Reflection.getOrCreateKotlinClass(ContactDao.class), null, null);
        // All three lookups must succeed before the constructor runs. The first missing DAO
        // definition aborts creation.
        return new NotificationRepository(notificationDao, homeDetailsObservableDao, contactDao);
    }
}
