package app.di;

import functions.BinaryFunction;
import app.home2.InstallerRepositoryImpl;
import app.home2.SocketSubscriptions;
import params.ParameterHolder;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;
import usecase.MduUseCase;
import usecase.ServiceUseCase;
import app.linkup3.ZoneCache;

/**
 * Builds InstallerRepositoryImpl from four registered dependencies.
 */
public final class SyncManagerDefinition extends ArityLambda implements BinaryFunction {
    public static final SyncManagerDefinition INSTANCE = new SyncManagerDefinition();

    public SyncManagerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext single = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(single, "$this$single");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // Lookups follow argument order: MduUseCase, ZoneCache, SocketSubscriptions, then
        // ServiceUseCase. Reordering the constructor parameters changes which lookup runs, and can
        // fail, first.
        return new InstallerRepositoryImpl((MduUseCase) single.get(ClassReferences.classOf(MduUseCase.class), null, null), (ZoneCache) single.get(ClassReferences.classOf(ZoneCache.class), null, null), (SocketSubscriptions) single.get(ClassReferences.classOf(SocketSubscriptions.class), null, null), (ServiceUseCase) single.get(ClassReferences.classOf(ServiceUseCase.class), null, null));
    }
}
