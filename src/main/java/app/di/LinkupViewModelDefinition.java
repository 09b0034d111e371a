package app.di;

import app.installer.DeviceLinkupPresenter;
import app.linkup.LinkupViewModel;

public final class LinkupViewModelDefinition extends bk.i implements ak.p_2 {
    public static final LinkupViewModelDefinition INSTANCE = new LinkupViewModelDefinition();

    public LinkupViewModelDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$viewModel");
        a5.c_2.p(parametersHolder, "it");
        // Takes a DeviceLinkupPresenter, the same type InvitationViewModel receives;
        // CompositeViewModel and LocationSettingsViewModel take LinkupPresenter instead.
        return new LinkupViewModel((DeviceLinkupPresenter) scope.b(bk.q_2.a(DeviceLinkupPresenter.class), null, null));
    }
}
