/*
 * Builds a DevicePushHandler from the Android context plus four dependencies resolved by type from
 * the Koin scope. The context comes through Koin's androidContext extension rather than a plain
 * Context lookup. The scope's container must therefore have been given an Android context at
 * start-up.
 */
package app.di;

import app.home2.AppConfigCache;
import app.home2.FirmwareAcceptor;
import app.home2.LocalizedKeyResolver;
import app.activity.CurrentActivityProvider;
import org.koin.core.scope.Scope;
import app.push.DevicePushHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class SyncManagerProvider extends Lambda implements Function2 {
    public static final SyncManagerProvider INSTANCE = new SyncManagerProvider();

    public SyncManagerProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument order matches the constructor: context, resolver, activity provider,
        // firmware acceptor, then config cache. A missing definition for any of them makes the
        // whole call fail.
        return new DevicePushHandler(ModuleExtKt.androidContext(scope), (LocalizedKeyResolver) scope.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), (CurrentActivityProvider) scope.get(Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class), null, null), (FirmwareAcceptor) scope.get(Reflection.getOrCreateKotlinClass(FirmwareAcceptor.class), null, null), (AppConfigCache) scope.get(Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, null));
    }
}
