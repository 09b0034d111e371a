/*
 * Creates an ObjectFileStore around the Context resolved from the scope, for a single definition.
 * The definition parameters are null-checked and otherwise ignored.
 */
package app.di;

import android.content.Context;
import app.core.ObjectFileStore;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ContextRepositoryBinding extends Lambda implements Function2 {
    public static final ContextRepositoryBinding INSTANCE = new ContextRepositoryBinding();

    public ContextRepositoryBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context is looked up as an ordinary by-type definition. If none is registered,
        // resolution fails and no store is created.
        return new ObjectFileStore((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
