package account;

/**
 * Success callback of the logout request: the same as LogoutResponseHandler (the local session is
 * cleared through logoutHelper while an activity is available).
 */
public final class LogoutSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SecurityViewModel viewModel;

    public LogoutSuccessHandler(SecurityViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        return new LogoutResponseHandler(viewModel).invoke(obj);
    }
}
