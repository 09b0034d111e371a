/*
 * Picks the Wi-Fi connection implementation by the running Android version. invoke resolves a
 * Context, a LinkupLogger and a SenseLogger from the Koin scope and passes the same three to
 * whichever class it builds. The version check runs on every call, so the choice follows the
 * device rather than the build.
 */
package app.di;

import android.content.Context;
import android.os.Build;
import app.linkup.log.LinkupLogger;
import app.linkup.log.SenseLogger;
import org.koin.core.scope.Scope;
import app.wifi.connect.WifiLegacyLinkup;
import app.wifi.connect.WifiSpecifierLinkup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformNotifierProvider extends Lambda implements Function2 {
    public static final PlatformNotifierProvider INSTANCE = new PlatformNotifierProvider();

    public PlatformNotifierProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Below Android 10 (API 29) the legacy Wi-Fi connection path is used
        if (Build.VERSION.SDK_INT < 29) {
            // For example, a device on API 28 takes this branch and gets a WifiLegacyLinkup, while
            // API 29 and above skip it.
            return new WifiLegacyLinkup((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (LinkupLogger) scope.get(Reflection.getOrCreateKotlinClass(LinkupLogger.class), null, null), (SenseLogger) scope.get(Reflection.getOrCreateKotlinClass(SenseLogger.class), null, null));
        }
        // Reached when SDK_INT is 29 or higher. The three dependencies are looked up in the same
        // order as in the legacy branch, starting with Context.
        return new WifiSpecifierLinkup((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (LinkupLogger) scope.get(Reflection.getOrCreateKotlinClass(LinkupLogger.class), null, null), (SenseLogger) scope.get(Reflection.getOrCreateKotlinClass(SenseLogger.class), null, null));
    }
}
