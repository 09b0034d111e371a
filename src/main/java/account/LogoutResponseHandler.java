/*
 * Success callback of a SecurityViewModel request: it ignores the response body and calls
 * logoutHelper.logout with the activity from currentActivityProvider.
 */
package account;

import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

public final class LogoutResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SecurityViewModel viewModel;

    public LogoutResponseHandler(SecurityViewModel securityViewModel) {
        super(1);
        viewModel = securityViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        ObjectResponseWrapper objectResponseWrapper = (ObjectResponseWrapper) obj;
        androidx.appcompat.app.AppCompatActivity currentActivity = viewModel.currentActivityProvider.getActivity();
        // With no current activity nothing happens, and the logout is not retried later.
        if (currentActivity != null) {
            viewModel.logoutHelper.logout(currentActivity);
        }
        return kotlin.Unit.INSTANCE;
    }
}
