/*
 * Creates LinkupPreferences from the Android context and the AppPreferencesSource in the Koin
 * scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.linkup3.LinkupPreferences;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.prefs.AppPreferencesSource;

public final class PlanStoreModule extends Lambda implements Function2 {
    public static final PlanStoreModule INSTANCE = new PlanStoreModule();

    public PlanStoreModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The context is read before the preferences source, so if Koin was started without an
        // Android context the call fails before AppPreferencesSource is looked up.
        return new LinkupPreferences(ModuleExtKt.androidContext(scope), (AppPreferencesSource) scope.get(Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, null));
    }
}
