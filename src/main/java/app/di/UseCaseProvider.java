/*
 * Creates a GatewayRepository from a SmartDeviceDao and a GatewayDao, each resolved by type from
 * the Koin scope handed to invoke as its receiver.
 */
package app.di;

import app.core.GatewayRepository;
import app.dao.GatewayDao;
import app.dao.SmartDeviceDao;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class UseCaseProvider extends Lambda implements Function2 {
    /**
     * Shared instance; invoke reads no fields, so the same object can serve every resolution.
     */
    public static final UseCaseProvider INSTANCE = new UseCaseProvider();

    public UseCaseProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        // The null-check names the receiver "$this$single", which is the label that appears in the
        // exception if a null scope is passed.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GatewayRepository((SmartDeviceDao) scope.get(Reflection.getOrCreateKotlinClass(SmartDeviceDao.class), null, null), (GatewayDao) scope.get(Reflection.getOrCreateKotlinClass(GatewayDao.class), null, null));
    }
}
