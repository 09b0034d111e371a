/*
 * Koin definition that builds an ActivityStringPresenter from five scope bindings: Context,
 * LocalizedKeyResolver, CurrentActivityProvider, AppConfigCache and BadgeCountController. The
 * PushRouter definition also fetches an ActivityStringPresenter from the scope.
 */
package app.di;

import android.content.Context;
import app.dialogs.ActivityStringPresenter;
import app.home2.AppConfigCache;
import app.home2.BadgeCountController;
import app.home2.LocalizedKeyResolver;
import org.koin.core.scope.Scope;
import app.activity.CurrentActivityProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsManagerDefinition extends Lambda implements Function2 {
    public static final SettingsManagerDefinition INSTANCE = new SettingsManagerDefinition();

    public SettingsManagerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context comes from an unqualified get rather than androidContext. All five lookups
        // run left to right, so the first missing binding stops creation.
        return new ActivityStringPresenter(
                (Context) (single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)),
                (LocalizedKeyResolver) (single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null)),
                (CurrentActivityProvider) (single.get(Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class), null, null)),
                (AppConfigCache) (single.get(Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, null))

                ,(BadgeCountController) (single.get(Reflection.getOrCreateKotlinClass(BadgeCountController.class), null, null))
        );
    }
}
