/*
 * Builds a TrusteeNotificationHandler from the Android context plus four scope-resolved inputs:
 * the LocalizedKeyResolver, the CurrentActivityProvider, the app.home2 AppConfigCache and the
 * app.followme3 TrusteeRepository. The MDU and Linkup push-handler factories start with the same
 * context, resolver and activity provider.
 */
package app.di;

import app.followme3.TrusteeRepository;
import app.home2.LocalizedKeyResolver;
import app.push.TrusteeNotificationHandler;
import app.activity.CurrentActivityProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Creates the {@link TrusteeNotificationHandler} single.
 */
public final class ReminderSchedulerFactory extends Lambda implements Function2 {
    public static final ReminderSchedulerFactory INSTANCE = new ReminderSchedulerFactory();

    public ReminderSchedulerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The context comes from androidContext rather than a Context lookup, so it is the one
        // supplied when the container was started. AppConfigCache is not imported here, hence its
        // full name; the remaining inputs resolve in constructor order.
        return new TrusteeNotificationHandler(ModuleExtKt.androidContext($this$single), (LocalizedKeyResolver)$this$single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), (CurrentActivityProvider)$this$single.get(Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class), null, null), (app.home2.AppConfigCache)$this$single.get(Reflection.getOrCreateKotlinClass(app.home2.AppConfigCache.class), null, null), (TrusteeRepository)$this$single.get(Reflection.getOrCreateKotlinClass(TrusteeRepository.class), null, null));
    }
}
