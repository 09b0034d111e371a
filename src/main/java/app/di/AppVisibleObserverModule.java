/*
 * Supplies a new AppVisibleObserver and needs nothing from the scope or the parameters.
 */
package app.di;

import com.solvedor.com.application.AppVisibleObserver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AppVisibleObserverModule extends Lambda implements Function2 {
    /**
     * The function keeps no state, so this one shared instance can serve every resolution.
     */
    public static final AppVisibleObserverModule INSTANCE = new AppVisibleObserverModule();

    public AppVisibleObserverModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        // Both null checks throw at once if Koin passes null; the strings only label the exception
        // message.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new AppVisibleObserver();
    }
}
