/*
 * Koin definition that builds an InstallerRepositoryImpl from four scope dependencies: MduUseCase,
 * ZoneCache, SocketSubscriptions and ServiceUseCase. The definition parameters are ignored.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.home2.InstallerRepositoryImpl;
import app.home2.SocketSubscriptions;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import usecase.MduUseCase;
import usecase.ServiceUseCase;
import app.linkup3.ZoneCache;

public final class SyncManagerDefinition extends Lambda implements Function2 {
    public static final SyncManagerDefinition INSTANCE = new SyncManagerDefinition();

    public SyncManagerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // SocketSubscriptions is requested by its interface type, so this takes whatever binding
        // the scope holds for that interface. All four lookups run in constructor order before
        // construction, and any missing binding throws from get.
        return new InstallerRepositoryImpl((MduUseCase) single.get(Reflection.getOrCreateKotlinClass(MduUseCase.class), null, null), (ZoneCache) single.get(Reflection.getOrCreateKotlinClass(ZoneCache.class), null, null), (SocketSubscriptions) single.get(Reflection.getOrCreateKotlinClass(SocketSubscriptions.class), null, null), (ServiceUseCase) single.get(Reflection.getOrCreateKotlinClass(ServiceUseCase.class), null, null));
    }
}
