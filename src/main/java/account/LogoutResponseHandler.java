package account;

import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

public final class LogoutResponseHandler extends bk.i implements ak.l_2 {
    public final SecurityViewModel viewModel;

    public LogoutResponseHandler(SecurityViewModel securityViewModel) {
        super(1);
        viewModel = securityViewModel;
    }

    /**
     * The response body is not used. Logout runs only while an activity is available; if there is
     * none, nothing happens.
     */
    @Override
    public Object j(Object obj) {
        ObjectResponseWrapper objectResponseWrapper = (ObjectResponseWrapper) obj;
        f.c_2 currentActivity = viewModel.currentActivityProvider.getActivity();
        if (currentActivity != null) {
            viewModel.logoutHelper.logout(currentActivity);
        }
        return qj.n_2.a;
    }
}
