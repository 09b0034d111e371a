/*
 * Builds an InstallerNavigator from four inputs resolved in this order and passed positionally:
 * the Android context, the NavControllerProvider, the CurrentActivityProvider and the cached
 * AppConfigCache. It is written for a single definition, as the null-check labels show, and takes
 * nothing from the parameters.
 */
package app.di;

import android.content.Context;
import app.activity.CurrentActivityProvider;
import app.home2.AppConfigCache;
import app.navigation.InstallerNavigator;
import app.navigation.NavControllerProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class ExportBinding extends Lambda implements Function2 {
    public static final ExportBinding INSTANCE = new ExportBinding();

    public ExportBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Comes from androidContext, so this fails if Koin was started without an Android context.
        Context context = ModuleExtKt.androidContext(single);
        NavControllerProvider navControllerProvider = (NavControllerProvider) single.get(Reflection.getOrCreateKotlinClass(NavControllerProvider.class), null, null);
        CurrentActivityProvider currentActivityProvider = (CurrentActivityProvider) single.get(Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class), null, null);
        // AppConfigCache is resolved inline as the final argument, after the two provider lookups
        // above.
        return new InstallerNavigator(context, navControllerProvider, currentActivityProvider, (AppConfigCache) single.get(Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, null));
    }
}
