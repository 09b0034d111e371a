/*
 * Builds a TimeFormatter from the Android context registered with the container, and from nothing
 * else.
 */
package app.di;

import app.util3.TimeFormatter;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Creates the {@link TimeFormatter} single.
 */
public final class StorageHelperFactory extends Lambda implements Function2 {
    public static final StorageHelperFactory INSTANCE = new StorageHelperFactory();

    public StorageHelperFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext returns the context given when the container started and fails if none
        // was set. The value is passed as returned, without a cast to Application.
        return new TimeFormatter(ModuleExtKt.androidContext($this$single));
    }
}
