/*
 * Koin view-model definition that builds an AuthViewModel, resolving every constructor argument by
 * type from the invoking scope and ignoring the definition parameters.
 */
package app.di;

import android.content.Context;
import auth.AuthViewModel;
import authcache.AuthUserCache;
import app.dao.CountryDao;
import org.koin.core.scope.Scope;
import app.installer.LocationPermissionHelper;
import app.installer.UserSocketManager;
import app.auth.AuthRepository;
import org.koin.core.parameter.DefinitionParameters;
import app.permissions.LocationServicesGuard;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModelDefinition extends Lambda implements Function2 {
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // The checks come first, so a null receiver fails before any of the seven lookups start.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in argument order, Context first and LocationServicesGuard last, and each
        // must succeed before the view model exists; a missing binding for any one aborts
        // construction. The Context here is the scope's Context binding, not androidContext. The
        // constructor depends on this exact positional order, so adding or reordering a dependency
        // means changing both sides together.
        return new AuthViewModel((Context) viewModel.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AuthUserCache) viewModel.get(Reflection.getOrCreateKotlinClass(AuthUserCache.class), null, null), (CountryDao) viewModel.get(Reflection.getOrCreateKotlinClass(CountryDao.class), null, null), (AuthRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (UserSocketManager) viewModel.get(Reflection.getOrCreateKotlinClass(UserSocketManager.class), null, null), (LocationPermissionHelper) viewModel.get(Reflection.getOrCreateKotlinClass(LocationPermissionHelper.class), null, null), (LocationServicesGuard) viewModel.get(Reflection.getOrCreateKotlinClass(LocationServicesGuard.class), null, null));
    }
}
