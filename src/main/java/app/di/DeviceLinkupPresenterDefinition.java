/*
 * Creates a DeviceLinkupPresenter from four dependencies that are all resolved from the Koin
 * scope. The parameters object is never read, and neither argument is null-checked, so a null
 * scope only fails at its first use.
 */
package app.di;

import app.installer.DeviceLinkupPresenter;
import app.installer.flow.InstallerFlowView;
import app.home2.CurrentUserRepository;
import app.linkup.log.ConnectionLogger;
import app.linkup.setup.LinkupStateStore;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DeviceLinkupPresenterDefinition extends Lambda implements Function2 {
    public static final DeviceLinkupPresenterDefinition INSTANCE = new DeviceLinkupPresenterDefinition();

    public DeviceLinkupPresenterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        Object resolve;
        // InstallerFlowView is requested by its Java Class instead of a Kotlin class reference.
        // The result stays untyped until the constructor call casts it.
        resolve = scope.get(InstallerFlowView.class, null, null);
        ConnectionLogger connectionLogger = (ConnectionLogger) scope.get(Reflection.getOrCreateKotlinClass(ConnectionLogger.class), null, null);
        CurrentUserRepository currentUserRepository = (CurrentUserRepository) scope.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null);
        LinkupStateStore linkupStateStore = (LinkupStateStore) scope.get(Reflection.getOrCreateKotlinClass(LinkupStateStore.class), null, null);
        // The argument order differs from the lookup order: the state store comes first, then the
        // view, the logger and the user repository.
        return new DeviceLinkupPresenter(linkupStateStore, (InstallerFlowView) resolve, connectionLogger, currentUserRepository);
    }
}
