/*
 * Builds an SmsHelper over the LocalizedStringDao resolved from the scope; the DAO is its only
 * dependency.
 */
package app.di;

import app.dao.LocalizedStringDao;
import app.auth.SmsHelper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link SmsHelper} single.
 */
public final class SyncWorkerFactory extends Lambda implements Function2 {
    /**
     * Stateless shared instance.
     */
    public static final SyncWorkerFactory INSTANCE = new SyncWorkerFactory();

    public SyncWorkerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The definition parameters are checked for null but not read, so values passed when the
        // helper is requested have no effect on the instance built.
        return new SmsHelper((LocalizedStringDao)$this$single.get(Reflection.getOrCreateKotlinClass(LocalizedStringDao.class), null, null));
    }
}
