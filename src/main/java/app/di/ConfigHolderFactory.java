/*
 * Supplies the senseLogger field of the resolved ConnectionLogger rather than a new object, so
 * consumers of this definition get the logger that ConnectionLogger holds.
 */
package app.di;

import app.linkup.log.ConnectionLogger;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Exposes the sense logger held by the {@link ConnectionLogger} single.
 */
public final class ConfigHolderFactory extends Lambda implements Function2 {
    public static final ConfigHolderFactory INSTANCE = new ConfigHolderFactory();

    public ConfigHolderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        // ConnectionLogger is looked up by its Java class instead of through Reflection, with no
        // qualifier.
        return ((ConnectionLogger)$this$single.get(ConnectionLogger.class, null, null)).senseLogger;
    }
}
