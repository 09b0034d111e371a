package app.di;

import linkup.SettingsViewModel;
import app.linkup.setup.LinkupPasswordStore;

public final class ViewModelSingleDefinition extends bk.i implements ak.p_2 {
    public static final ViewModelSingleDefinition INSTANCE = new ViewModelSingleDefinition();

    public ViewModelSingleDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$viewModel");
        a5.c_2.p(parametersHolder, "it");
        // This is linkup.SettingsViewModel, not the account one. It depends only on
        // LinkupPasswordStore.
        return new SettingsViewModel((LinkupPasswordStore) scope.b(bk.q_2.a(LinkupPasswordStore.class), null, null));
    }
}
