/*
 * Koin definition that builds a ScanResultLogger on top of the scope's LinkupLogger.
 */
package app.di;

import app.linkup.log.LinkupLogger;
import app.linkup.log.ScanResultLogger;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class ReportMapperDefinition extends Lambda implements Function2 {
    public static final ReportMapperDefinition INSTANCE = new ReportMapperDefinition();

    public ReportMapperDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The LinkupLogger is resolved without a qualifier each time this definition runs. If none
        // is bound, creation fails before the ScanResultLogger constructor is reached.
        return new ScanResultLogger((LinkupLogger) (single.get(Reflection.getOrCreateKotlinClass(LinkupLogger.class), null, null)));
    }
}
