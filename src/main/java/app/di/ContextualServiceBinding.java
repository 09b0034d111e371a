/*
 * Assembles a PushNotificationHandler from the Android context plus four dependencies: a
 * LocalizedKeyResolver, the CurrentActivityProvider, the AppConfigCache and the HomesRepository.
 * The lookups run one after another in argument order, so the first missing definition stops
 * construction. The parameters are checked for null only.
 */
package app.di;

import app.activity.CurrentActivityProvider;
import app.home2.AppConfigCache;
import app.home2.HomesRepository;
import app.home2.LocalizedKeyResolver;
import app.push.PushNotificationHandler;
import android.content.Context;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class ContextualServiceBinding extends Lambda implements Function2 {
    public static final ContextualServiceBinding INSTANCE = new ContextualServiceBinding();

    public ContextualServiceBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Taken via androidContext, which returns the Context given at Koin startup rather than
        // doing a plain bean lookup.
        Context context = ModuleExtKt.androidContext(single);
        LocalizedKeyResolver localizedKeyResolver = (LocalizedKeyResolver) single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);
        CurrentActivityProvider currentActivityProvider = (CurrentActivityProvider) single.get(Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class), null, null);
        AppConfigCache appConfigCache = (AppConfigCache) single.get(Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, null);
        // HomesRepository is resolved inline as the last constructor argument, so it is looked up
        // only after the three lookups above succeed.
        return new PushNotificationHandler(context, localizedKeyResolver, currentActivityProvider, appConfigCache, (HomesRepository) single.get(Reflection.getOrCreateKotlinClass(HomesRepository.class), null, null));
    }
}
