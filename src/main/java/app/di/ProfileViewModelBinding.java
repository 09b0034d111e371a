package app.di;

import app.installer.InstallerFlowRepository;
import app.installer.ui.ZoneAssignViewModel;

/**
 * Creates a ZoneAssignViewModel whose only dependency is the InstallerFlowRepository. The receiver
 * is labelled "$this$viewModel".
 */
public final class ProfileViewModelBinding extends bk.i implements ak.p_2 {
    public static final ProfileViewModelBinding INSTANCE = new ProfileViewModelBinding();

    public ProfileViewModelBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 viewModel = (yl.a_2) scope;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(viewModel, "$this$viewModel");
        a5.c_2.p(it, "it");
        return new ZoneAssignViewModel((InstallerFlowRepository) viewModel.b(bk.q_2.a(InstallerFlowRepository.class), null, null));
    }
}
