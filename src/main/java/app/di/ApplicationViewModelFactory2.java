/*
 * Builds a LoginViewModel for Koin: invoke receives the resolving Scope and the caller's
 * DefinitionParameters, reads a flag from the first parameter slot, and resolves Application,
 * UserDao and AuthRepository from the scope, passing the flag third in the constructor.
 */
package app.di;

import account.LoginViewModel;
import android.app.Application;
import app.auth.AuthRepository;
import app.dao.UserDao;
import app.provision.ProvisionUtils;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ApplicationViewModelFactory2 extends Lambda implements Function2 {
    public static final ApplicationViewModelFactory2 INSTANCE = new ApplicationViewModelFactory2();

    public ApplicationViewModelFactory2() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // The next line casts the first definition parameter to Boolean and unboxes it into a
        // primitive, so a null value throws NullPointerException and a value of another type
        // throws ClassCastException, both before any scope lookup.
        Scope $this$viewModel = (Scope) receiver;
        // Checks both parameters and takes the first destructured parameter
        boolean viewRestored = (Boolean) ((DefinitionParameters) params).component1();
        return new LoginViewModel((Application) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (UserDao) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null), viewRestored, (AuthRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
    }
}
