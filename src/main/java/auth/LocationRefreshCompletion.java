package auth;

import app.ui.navigation.LocationGate;

/**
 * Given to refreshLocation's subscription, where it opens LocationGate.
 */
public final class LocationRefreshCompletion extends bk.i implements ak.a_2 {

    public final AuthViewModel viewModel;

    @Override
    public Object b() {
        viewModel.navigation.p(new LocationGate());
        return qj.n_2.a;
    }

    public LocationRefreshCompletion(AuthViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
