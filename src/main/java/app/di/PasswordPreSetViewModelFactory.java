/*
 * Builds a PasswordViewModel from a caller-supplied flag in the first definition parameter, plus
 * UserDao, SessionCleaner, AuthRepository and UserRepository resolved from the scope. The flag
 * goes second in the constructor, between the DAO and the session cleaner.
 */
package app.di;

import account.PasswordViewModel;
import app.auth.AuthRepository;
import app.dao.UserDao;
import app.followme3.UserRepository;
import app.home2.SessionCleaner;
import app.provision.ProvisionUtils;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PasswordPreSetViewModelFactory extends Lambda implements Function2 {
    public static final PasswordPreSetViewModelFactory INSTANCE = new PasswordPreSetViewModelFactory();

    public PasswordPreSetViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // The flag stays a boxed Boolean, so a null first parameter reaches the view model
        // unchanged, while a value of another type throws ClassCastException.
        Scope viewModel = (Scope) receiver;
        // Checks both parameters and takes the first destructured parameter
        Boolean passwordPreSet = (Boolean) ((DefinitionParameters) params).component1();
        UserDao userDao = (UserDao) viewModel.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
        return new PasswordViewModel(userDao, passwordPreSet, (SessionCleaner) viewModel.get(Reflection.getOrCreateKotlinClass(SessionCleaner.class), null, null), (AuthRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (UserRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
