/*
 * Koin single definition that creates the EmergencyLogController in emergency.linkup from a
 * Context and an AppPreferencesSource, both resolved from the scope.
 */
package app.di;

import android.content.Context;
import app.prefs.AppPreferencesSource;
import emergency.linkup.EmergencyLogController;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class EmergencyLogControllerDefinition extends Lambda implements Function2 {
    public static final EmergencyLogControllerDefinition INSTANCE = new EmergencyLogControllerDefinition();

    public EmergencyLogControllerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // A null scope or parameters object throws NullPointerException before either lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both dependencies are looked up with no qualifier and no parameters, Context first, in
        // constructor order. A scope with no Context binding cannot build the controller.
        return new EmergencyLogController((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AppPreferencesSource) scope.get(Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, null));
    }
}
