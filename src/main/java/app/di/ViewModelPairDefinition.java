package app.di;

import linkup.LinkupDialogPresenter;
import linkup2.SelectSsidAndPassViewModel;
import app.linkup.setup.SenseLinkupState;

public final class ViewModelPairDefinition extends bk.i implements ak.p_2 {
    public static final ViewModelPairDefinition INSTANCE = new ViewModelPairDefinition();

    public ViewModelPairDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$viewModel");
        a5.c_2.p(parametersHolder, "it");
        // SelectSsidAndPassViewModel takes the linkup state first and the dialog presenter second.
        // The types differ, so swapping them will not compile.
        return new SelectSsidAndPassViewModel((SenseLinkupState) scope.b(bk.q_2.a(SenseLinkupState.class), null, null),
                (LinkupDialogPresenter) scope.b(bk.q_2.a(LinkupDialogPresenter.class), null, null));
    }
}
