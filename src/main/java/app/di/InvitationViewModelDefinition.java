package app.di;

import app.installer.DeviceLinkupPresenter;
import java.util.ArrayList;
import linkup2.InvitationViewModel;

public final class InvitationViewModelDefinition extends bk.i implements ak.p_2 {
    public static final InvitationViewModelDefinition INSTANCE = new InvitationViewModelDefinition();

    public InvitationViewModelDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        // The value must be a java.util.ArrayList itself; any other List implementation throws
        // ClassCastException, and element types go unchecked.
        ArrayList invitations = (ArrayList) a5.b_2.h(scope, "$this$viewModel", (wl.a_2) parametersObject, "$dstr$invitation");
        return new InvitationViewModel((DeviceLinkupPresenter) scope.b(bk.q_2.a(DeviceLinkupPresenter.class), null, null), invitations);
    }
}
