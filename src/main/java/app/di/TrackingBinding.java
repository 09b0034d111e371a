/*
 * Creates an ImageSetup from the Android context given to Koin at startup. No other dependency is
 * needed, and the parameters are unused.
 */
package app.di;

import setup.ImageSetup;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class TrackingBinding extends Lambda implements Function2 {
    public static final TrackingBinding INSTANCE = new TrackingBinding();

    public TrackingBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext is the only lookup, so a Koin start without an Android context is the one
        // way this fails.
        return new ImageSetup(ModuleExtKt.androidContext(single));
    }
}
