/*
 * Builds a HomeViewModel2 for one home, taking the home id and the Home object from the caller and
 * seven services from the Koin scope. The caller's two values come first in the constructor,
 * followed by the resolved services in a fixed order.
 */
package app.di;

import app.address.AddressAlertFactory;
import app.address.NotificationHelper;
import com.solvedor.com.data.model.home.Home;
import app.home.dashboard.HomeViewModel2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.home2.CurrentUserRepository;
import app.home2.HomeMduCache;
import app.home2.HomesRepository;
import app.home2.SocketWldRepository;
import app.roles.RoleChecker;

public final class HomeDetailsViewModelModule extends Lambda implements Function2 {
    public static final HomeDetailsViewModelModule INSTANCE = new HomeDetailsViewModelModule();

    public HomeDetailsViewModelModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "$dstr$homeId$home");
        // Casting through Number accepts any boxed numeric type, so an Integer 42 becomes 42L
        // here, while a null or a non-number fails.
        final long homeId = ((Number) parametersHolder.component1()).longValue();
        // Only a cast is applied, so a null Home is passed to the view model unchanged.
        final Home home = (Home) parametersHolder.component2();
        // The seven lookups run left to right after the two caller values, and the first type with
        // no definition aborts the call.
        return new HomeViewModel2(homeId, home, (HomesRepository) scope.get(Reflection.getOrCreateKotlinClass(HomesRepository.class), null, null), (NotificationHelper) scope.get(Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, null), (AddressAlertFactory) scope.get(Reflection.getOrCreateKotlinClass(AddressAlertFactory.class), null, null), (HomeMduCache) scope.get(Reflection.getOrCreateKotlinClass(HomeMduCache.class), null, null), (CurrentUserRepository) scope.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null), (SocketWldRepository) scope.get(Reflection.getOrCreateKotlinClass(SocketWldRepository.class), null, null), (RoleChecker) scope.get(Reflection.getOrCreateKotlinClass(RoleChecker.class), null, null));
    }
}
