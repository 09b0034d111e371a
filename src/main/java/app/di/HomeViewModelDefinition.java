package app.di;

import android.content.Context;
import auth.AuthViewModel;
import authcache.AuthUserCache;
import app.dao.CountryDao;
import functions.BinaryFunction;
import app.installer.LocationPermissionHelper;
import app.installer.UserSocketManager;
import app.auth.AuthRepository;
import params.ParameterHolder;
import app.permissions.LocationServicesGuard;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;

/**
 * Builds AuthViewModel from seven registered dependencies.
 */
public final class HomeViewModelDefinition extends ArityLambda implements BinaryFunction {
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext viewModel = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(viewModel, "$this$viewModel");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // Context is looked up by class here rather than through androidContext, so whatever is
        // registered for Context is used. Lookups run in argument order, from Context first to
        // LocationServicesGuard last.
        return new AuthViewModel((Context) viewModel.get(ClassReferences.classOf(Context.class), null, null), (AuthUserCache) viewModel.get(ClassReferences.classOf(AuthUserCache.class), null, null), (CountryDao) viewModel.get(ClassReferences.classOf(CountryDao.class), null, null), (AuthRepository) viewModel.get(ClassReferences.classOf(AuthRepository.class), null, null), (UserSocketManager) viewModel.get(ClassReferences.classOf(UserSocketManager.class), null, null), (LocationPermissionHelper) viewModel.get(ClassReferences.classOf(LocationPermissionHelper.class), null, null), (LocationServicesGuard) viewModel.get(ClassReferences.classOf(LocationServicesGuard.class), null, null));
    }
}
