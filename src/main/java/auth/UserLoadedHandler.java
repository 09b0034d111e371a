/*
 * Finishes sign-in once the user is loaded: it connects the socket, stops the AuthUser from being
 * saved on clear, and opens OpenTutorialOrContacts(true, 1).
 */
package auth;

import app.navigation2.OpenTutorialOrContacts;

public final class UserLoadedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final AuthViewModel viewModel;

    public UserLoadedHandler(AuthViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object user) {
        viewModel.commonSocketUseCase.connect();
        // With this off, onCleared passes null to the cache instead of the sign-in data.
        viewModel.saveOnClear = false;
        viewModel.navigation.p(
                new OpenTutorialOrContacts(true, 1));
        return kotlin.Unit.INSTANCE;
    }
}
