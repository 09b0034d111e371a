/*
 * Koin definition body that builds a ResourceProvider over the Context resolved from its scope.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import resources.ResourceProvider;

/**
 * Returns the ResourceProvider that ToggleButton resolves from the root scope, over the
 * application context.
 */
public final class ResourceProviderDefinition extends Lambda implements Function2 {
    public static final ResourceProviderDefinition INSTANCE = new ResourceProviderDefinition();

    public ResourceProviderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // Only the receiver is null-checked; the second argument is neither cast nor checked, so
        // null definition parameters pass.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Context is resolved by type from the scope, so a Context definition must be registered
        // there.
        return new ResourceProvider((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
