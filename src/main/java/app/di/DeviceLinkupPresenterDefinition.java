package app.di;

import app.installer.DeviceLinkupPresenter;
import app.installer.flow.InstallerFlowView;
import app.home2.CurrentUserRepository;
import app.linkup.log.ConnectionLogger;
import app.linkup.setup.LinkupStateStore;

public final class DeviceLinkupPresenterDefinition extends bk.i implements ak.p_2 {
    public static final DeviceLinkupPresenterDefinition INSTANCE = new DeviceLinkupPresenterDefinition();

    public DeviceLinkupPresenterDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        Object resolve;
        // InstallerFlowView is obtained before the three lookups below, yet the constructor takes
        // LinkupStateStore first and this view second.
        resolve = a5.a_2.k(scope, "$this$single", (wl.a_2) parametersObject, "it", InstallerFlowView.class, null, null);
        ConnectionLogger connectionLogger = (ConnectionLogger) scope.b(bk.q_2.a(ConnectionLogger.class), null, null);
        CurrentUserRepository currentUserRepository = (CurrentUserRepository) scope.b(bk.q_2.a(CurrentUserRepository.class), null, null);
        LinkupStateStore linkupStateStore = (LinkupStateStore) scope.b(bk.q_2.a(LinkupStateStore.class), null, null);
        // Argument order differs from lookup order; it must follow DeviceLinkupPresenter's
        // constructor, not the lines above.
        return new DeviceLinkupPresenter(linkupStateStore, (InstallerFlowView) resolve, connectionLogger, currentUserRepository);
    }
}
