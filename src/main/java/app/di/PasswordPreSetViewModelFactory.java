package app.di;

import account.PasswordViewModel;
import app.auth.AuthRepository;
import app.dao.UserDao;
import app.followme3.UserRepository;
import app.home2.SessionCleaner;
import app.provision.ProvisionUtils;

/**
 * Builds a PasswordViewModel. The class has no instance fields, so INSTANCE and any newly
 * constructed instance behave the same.
 */
public final class PasswordPreSetViewModelFactory extends bk.i implements ak.p_2 {
    public static final PasswordPreSetViewModelFactory INSTANCE = new PasswordPreSetViewModelFactory();

    public PasswordPreSetViewModelFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 viewModel = (yl.a_2) receiver;
        // Checks both parameters and takes the first destructured parameter
        Boolean passwordPreSet = (Boolean) ProvisionUtils.getFirstParameter(viewModel, "$this$viewModel", (wl.a_2) params, "$dstr$passwordPreSet");
        UserDao userDao = (UserDao) viewModel.b(bk.q_2.a(UserDao.class), null, null);
        // passwordPreSet stays a boxed Boolean and is never unboxed here, so a null result is
        // passed on unchanged. It is the second constructor argument.
        return new PasswordViewModel(userDao, passwordPreSet, (SessionCleaner) viewModel.b(bk.q_2.a(SessionCleaner.class), null, null), (AuthRepository) viewModel.b(bk.q_2.a(AuthRepository.class), null, null), (UserRepository) viewModel.b(bk.q_2.a(UserRepository.class), null, null));
    }
}
