/*
 * Handles a failed sign-in request. The error is handed to errorEvent, and a server error with
 * code 24 also sets needsFieldFill and sends OpenContactsOrPopBack(1) to navigation.
 */
package auth;

import app.error.ServerResponseException;
import app.navigation2.OpenContactsOrPopBack;

public final class ErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final AuthViewModel viewModel;

    public ErrorHandler(AuthViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object th) {
        Throwable error = (Throwable) th;
        viewModel.errorEvent.n(error);
        // Only this code marks the fields for refill. After it, the next validated code keeps the
        // name and email already typed.
        if (error instanceof ServerResponseException
                && ((ServerResponseException) error).errorCode == 24) {
            viewModel.needsFieldFill.set(true);
            viewModel.navigation.n(
                    new OpenContactsOrPopBack(1));
        }
        return kotlin.Unit.INSTANCE;
    }


}
