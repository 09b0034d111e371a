package app.di;

import app.installer.DeviceLinkupPresenter;
import linkup2.LinkupListViewModel;

/**
 * Builds LinkupListViewModel around a single DeviceLinkupPresenter lookup. The constructor gets
 * nothing from the parameters.
 */
public final class SingleDependencyViewModelDefinition extends bk.i implements ak.p_2 {
    public static final SingleDependencyViewModelDefinition INSTANCE = new SingleDependencyViewModelDefinition();

    public SingleDependencyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$viewModel");
        a5.c_2.p(parametersHolder, "it");
        return new LinkupListViewModel(
                (DeviceLinkupPresenter) scope.b(bk.q_2.a(DeviceLinkupPresenter.class), null, null));
    }
}
