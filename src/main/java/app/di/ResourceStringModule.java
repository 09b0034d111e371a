/*
 * Wraps the Resources from the Koin scope in an ApplicationResourcesSource.
 */
package app.di;

import android.content.res.Resources;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.resources.ApplicationResourcesSource;

public final class ResourceStringModule extends Lambda implements Function2 {
    public static final ResourceStringModule INSTANCE = new ResourceStringModule();

    public ResourceStringModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resources comes from a scope definition, the same lookup ResourceProviderModule makes,
        // so both receive whatever that one definition yields.
        return new ApplicationResourcesSource((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }
}
