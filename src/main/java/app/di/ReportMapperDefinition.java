package app.di;

import app.linkup.log.LinkupLogger;
import app.linkup.log.ScanResultLogger;
import app.provision.KoinProvisionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import callbacks.Scope;

public final class ReportMapperDefinition extends Lambda implements Function2 {
    public static final ReportMapperDefinition INSTANCE = new ReportMapperDefinition();

    public ReportMapperDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        KoinProvisionUtils.checkNotNullParameter(single, "$this$single");
        KoinProvisionUtils.checkNotNullParameter(it, "it");
        // The ScanResultLogger wraps the LinkupLogger that the scope returns; it needs nothing
        // else, and the parameters only pass the null check.
        return new ScanResultLogger((LinkupLogger) (single.get(Reflection.getOrCreateKotlinClass(LinkupLogger.class), null, null)));
    }
}
