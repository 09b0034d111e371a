/*
 * Builds a CurrentActivityProvider from the Application instance resolved out of a Koin scope.
 * Koin calls invoke with the scope as the receiver and the definition parameters as the second
 * argument, which is null-checked but otherwise unused.
 */
package app.di;

import android.app.Application;
import app.activity.CurrentActivityProvider;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationStoreProvider extends Lambda implements Function2 {
    /**
     * Shared instance that keeps no state; invoke reads no fields, so one object can serve every
     * call.
     */
    public static final ApplicationStoreProvider INSTANCE = new ApplicationStoreProvider();

    public ApplicationStoreProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CurrentActivityProvider((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
