package app.di;

import app.linkup.setup.LinkupPresenter;
import linkup2.LocationSettingsViewModel;

public final class LocationSettingsViewModelDefinition extends bk.i implements ak.p_2 {
    public static final LocationSettingsViewModelDefinition INSTANCE = new LocationSettingsViewModelDefinition();

    public LocationSettingsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$viewModel");
        a5.c_2.p(parametersHolder, "it");
        // Like CompositeViewModel, this depends only on LinkupPresenter; no value is read from the
        // parameters object.
        return new LocationSettingsViewModel((LinkupPresenter) scope.b(bk.q_2.a(LinkupPresenter.class), null, null));
    }
}
