/*
 * Builds the AnalyticsTracker for a Koin definition: invoke takes the scope as receiver along with
 * the definition parameters and rejects either if it is null. It then resolves ListenerRegistry
 * from that scope and hands the Android context and the registry's counter to the tracker.
 */
package app.di;

import analytics.AnalyticsTracker;
import app.common.ListenerRegistry;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Creates the AnalyticsTracker single. It shares the analytics user-id counter of the registered
 * ListenerRegistry, as the session trackers that DashboardActivity installs do.
 */
public final class AnalyticsTrackerDefinition extends Lambda implements Function2 {
    public static final AnalyticsTrackerDefinition INSTANCE = new AnalyticsTrackerDefinition();

    public AnalyticsTrackerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolved by type with no qualifier and no parameters, so a ListenerRegistry must be
        // registered in this scope before the tracker is first built.
        ListenerRegistry listenerRegistry = (ListenerRegistry) single.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
        return new AnalyticsTracker(ModuleExtKt.androidContext(single), listenerRegistry.getCounter());
    }
}
