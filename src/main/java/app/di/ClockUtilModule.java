/*
 * Creates a GpsLocationProvider bound to the Android context that Koin was started with.
 */
package app.di;

import app.core.GpsLocationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ClockUtilModule extends Lambda implements Function2 {
    public static final ClockUtilModule INSTANCE = new ClockUtilModule();

    public ClockUtilModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext reads the context given when Koin was started and fails if none was set;
        // the parameters are not used.
        return new GpsLocationProvider(ModuleExtKt.androidContext(scope));
    }
}
