/*
 * Supplies the system WifiManager taken from the application context, or null when the service is
 * not a WifiManager.
 */
package app.di;

import android.net.wifi.WifiManager;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class WifiManagerDefinition extends Lambda implements Function2 {
    public static final WifiManagerDefinition INSTANCE = new WifiManagerDefinition();

    public WifiManagerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Using the application context keeps the service from being tied to a shorter-lived
        // context; androidContext throws if Koin has none.
        Object systemService = ModuleExtKt.androidContext(scope).getApplicationContext().getSystemService("wifi");
        // The instanceof test returns null both when no service comes back and when an object of
        // another type does, so callers get either a WifiManager or null.
        return systemService instanceof WifiManager ? (WifiManager) systemService : null;
    }
}
