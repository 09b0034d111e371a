/*
 * Koin definition that resolves the scope's ConnectionLogger and returns its retryDelegate field
 * instead of building a new object.
 */
package app.di;

import app.linkup.log.ConnectionLogger;
import app.provision.KoinResolver;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConfigValueDefinition extends Lambda implements Function2 {
    public static final ConfigValueDefinition INSTANCE = new ConfigValueDefinition();

    public ConfigValueDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // No null checks run here, and callers receive whatever the field holds at the moment of
        // resolution.
        return ((ConnectionLogger) ((Scope) receiver).get(ConnectionLogger.class, null, null)).retryDelegate;
    }
}
