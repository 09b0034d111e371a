/*
 * Error callback of an SMS code request in LoginViewModel: the failure is posted to the one-shot
 * errorEvent for the screen.
 */
package account;

public final class ErrorLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoginViewModel owner;

    public ErrorLambda(LoginViewModel viewModel) {
        super(1);
        owner = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        // A null error throws here instead of being posted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
        owner.errorEvent.postValue(error);
        return kotlin.Unit.INSTANCE;
    }
}
