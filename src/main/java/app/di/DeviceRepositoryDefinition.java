/*
 * Koin definition that builds a LocalizedStringRepository from the Android context and the scope's
 * LocalizedStringDao.
 */
package app.di;

import app.dao.LocalizedStringDao;
import app.home2.LocalizedStringRepository;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class DeviceRepositoryDefinition extends Lambda implements Function2 {
    public static final DeviceRepositoryDefinition INSTANCE = new DeviceRepositoryDefinition();

    public DeviceRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext is evaluated first and fails with a Koin error if no Android Context was
        // registered when Koin started, so the DAO lookup never runs in that case.
        return new LocalizedStringRepository(
                ModuleExtKt.androidContext(single),
            (LocalizedStringDao) (single.get(Reflection.getOrCreateKotlinClass(LocalizedStringDao.class), null, null)));
    }
}
