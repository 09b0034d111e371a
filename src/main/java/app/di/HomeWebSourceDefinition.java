/*
 * Koin single definition that creates a HomeWebSource from eight dependencies resolved from the
 * scope. Its HomeRepository is the app.dashboard2 type, which differs from the app.home2
 * HomeRepository used by other definitions here.
 */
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
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class HomeWebSourceDefinition extends Lambda implements Function2 {
    public static final HomeWebSourceDefinition INSTANCE = new HomeWebSourceDefinition();

    public HomeWebSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // Null arguments throw NullPointerException before any of the eight lookups.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookups run left to right in constructor order, each with no qualifier and no
        // parameters. The first missing binding stops construction, and the later lookups never
        // run.
        return new HomeWebSource((LocalizedKeyResolver) scope.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), (HomeApi) scope.get(Reflection.getOrCreateKotlinClass(HomeApi.class), null, null), (MduAlarmApartmentDao) scope.get(Reflection.getOrCreateKotlinClass(MduAlarmApartmentDao.class), null, null), (RoleDao) scope.get(Reflection.getOrCreateKotlinClass(RoleDao.class), null, null), (HomeRepository) scope.get(Reflection.getOrCreateKotlinClass(HomeRepository.class), null, null), (NotificationRepository) scope.get(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null), (GsonProvider) scope.get(Reflection.getOrCreateKotlinClass(GsonProvider.class), null, null), (AppConfigCache) scope.get(Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, null));
    }
}
