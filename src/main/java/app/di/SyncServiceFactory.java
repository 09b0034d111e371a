/*
 * Builds a LinkupNotificationHandler from the Android context plus three scope-resolved inputs:
 * LocalizedKeyResolver, CurrentActivityProvider and AppConfigCache, in that order. The trustee and
 * MDU handler factories use the same leading arguments and add a TrusteeRepository or a
 * HomeMduCache respectively.
 */
package app.di;

import app.home2.AppConfigCache;
import app.home2.LocalizedKeyResolver;
import app.push.LinkupNotificationHandler;
import app.activity.CurrentActivityProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Creates the {@link LinkupNotificationHandler} single.
 */
public final class SyncServiceFactory extends Lambda implements Function2 {
    public static final SyncServiceFactory INSTANCE = new SyncServiceFactory();

    public SyncServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The context is not cast, and every other input is fetched by Kotlin class with no
        // qualifier, so each must match an unqualified definition.
        return new LinkupNotificationHandler(ModuleExtKt.androidContext($this$single), (LocalizedKeyResolver)$this$single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), (CurrentActivityProvider)$this$single.get(Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class), null, null), (AppConfigCache)$this$single.get(Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, null));
    }
}
