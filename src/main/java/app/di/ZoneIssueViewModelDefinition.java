package app.di;

import app.installer.InstallerFlowRepository;
import app.installer.ui.ZoneIssueViewModel;

public final class ZoneIssueViewModelDefinition extends bk.i implements ak.p_2 {
    public static final ZoneIssueViewModelDefinition INSTANCE = new ZoneIssueViewModelDefinition();

    public ZoneIssueViewModelDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$viewModel");
        a5.c_2.p(parametersHolder, "it");
        // The only dependency is InstallerFlowRepository; no value is read from the parameters
        // object.
        return new ZoneIssueViewModel((InstallerFlowRepository) scope.b(bk.q_2.a(InstallerFlowRepository.class), null, null));
    }
}
