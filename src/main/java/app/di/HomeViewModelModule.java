/*
 * Builds a HomeViewModel for one home id passed by the caller, plus ten services resolved by type
 * from the Koin scope. It asks for UserRepositoryImpl and RoleDao by their concrete classes, so
 * definitions must exist under exactly those types.
 */
package app.di;

import app.dao.RoleDao;
import app.home.dashboard.HomeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.battery.DeviceModelMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.home2.HomeContactsRepository;
import app.home2.HomeMduCache;
import app.home2.HomeRepository;
import app.home2.ImpRepository2;
import app.home2.LocalizedKeyResolver;
import app.home2.UserRepositoryImpl;
import app.roles.RoleChecker;
import app.home.HomeWebSource;

public final class HomeViewModelModule extends Lambda implements Function2 {
    public static final HomeViewModelModule INSTANCE = new HomeViewModelModule();

    public HomeViewModelModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "$dstr$homeId");
        // The home id is read through Number, so either an Integer or a Long parameter works. The
        // ten scope lookups then run left to right in constructor order and stop at the first type
        // that is not registered.
        return new HomeViewModel(((Number) parametersHolder.component1()).longValue(), (HomeRepository) scope.get(Reflection.getOrCreateKotlinClass(HomeRepository.class), null, null), (HomeContactsRepository) scope.get(Reflection.getOrCreateKotlinClass(HomeContactsRepository.class), null, null), (ImpRepository2) scope.get(Reflection.getOrCreateKotlinClass(ImpRepository2.class), null, null), (HomeMduCache) scope.get(Reflection.getOrCreateKotlinClass(HomeMduCache.class), null, null), (LocalizedKeyResolver) scope.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), (HomeWebSource) scope.get(Reflection.getOrCreateKotlinClass(HomeWebSource.class), null, null), (DeviceModelMapper) scope.get(Reflection.getOrCreateKotlinClass(DeviceModelMapper.class), null, null), (RoleChecker) scope.get(Reflection.getOrCreateKotlinClass(RoleChecker.class), null, null), (RoleDao) scope.get(Reflection.getOrCreateKotlinClass(RoleDao.class), null, null), (UserRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(UserRepositoryImpl.class), null, null));
    }
}
