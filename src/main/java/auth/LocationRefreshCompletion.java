/*
 * Runs when refreshLocation's chain ends, after success or a swallowed error, and sends a
 * LocationGate to the view model's navigation.
 */
package auth;

import app.ui.navigation.LocationGate;

public final class LocationRefreshCompletion extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final AuthViewModel viewModel;

    @Override
    public Object invoke() {
        viewModel.navigation.p(new LocationGate());
        return kotlin.Unit.INSTANCE;
    }

    public LocationRefreshCompletion(AuthViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
