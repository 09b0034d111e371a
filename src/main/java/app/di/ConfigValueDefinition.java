package app.di;

import app.linkup.log.ConnectionLogger;
import app.provision.KoinResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import callbacks.Scope;

public final class ConfigValueDefinition extends Lambda implements Function2 {
    public static final ConfigValueDefinition INSTANCE = new ConfigValueDefinition();

    public ConfigValueDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Returns the retryDelegate field of the resolved ConnectionLogger, so callers get the
        // object that logger holds, not a new one.
        return ((ConnectionLogger) KoinResolver.resolve((Scope) receiver, "$this$single", (wl.a_2) parameters, "it", ConnectionLogger.class, null, null)).retryDelegate;
    }
}
