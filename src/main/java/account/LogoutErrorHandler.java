package account;

/**
 * Error callback of the logout request: the error goes to the screen's error stream and the user
 * stays logged in.
 */
public final class LogoutErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SecurityViewModel viewModel;

    public LogoutErrorHandler(SecurityViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        viewModel.errorEvent.postValue((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }
}
