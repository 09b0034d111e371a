/*
 * Koin definition that builds an AppPreferencesSource from the Android context Koin was started
 * with; the definition parameters are checked for null and otherwise ignored.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.prefs.AppPreferencesSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class AppPreferencesDefinition extends Lambda implements Function2 {
    public static final AppPreferencesDefinition INSTANCE = new AppPreferencesDefinition();

    public AppPreferencesDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext reads the context supplied when Koin was started and fails if none was
        // supplied, so the source cannot be built without one.
        return new AppPreferencesSource(ModuleExtKt.androidContext(single));
    }
}
