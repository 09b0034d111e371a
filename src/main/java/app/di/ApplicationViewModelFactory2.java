package app.di;

import account.LoginViewModel;
import android.app.Application;
import app.auth.AuthRepository;
import app.dao.UserDao;
import app.provision.ProvisionUtils;

public final class ApplicationViewModelFactory2 extends bk.i implements ak.p_2 {
    public static final ApplicationViewModelFactory2 INSTANCE = new ApplicationViewModelFactory2();

    public ApplicationViewModelFactory2() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 $this$viewModel = (yl.a_2) receiver;
        // Checks both parameters and takes the first destructured parameter
        boolean viewRestored = (Boolean) ProvisionUtils.getFirstParameter($this$viewModel, "$this$viewModel", (wl.a_2) params, "$dstr$viewRestored");
        // viewRestored is unboxed to boolean on the line above, so a null result throws
        // NullPointerException before any lookup. It is the third LoginViewModel argument.
        return new LoginViewModel((Application) $this$viewModel.b(bk.q_2.a(Application.class), null, null), (UserDao) $this$viewModel.b(bk.q_2.a(UserDao.class), null, null), viewRestored, (AuthRepository) $this$viewModel.b(bk.q_2.a(AuthRepository.class), null, null));
    }
}
