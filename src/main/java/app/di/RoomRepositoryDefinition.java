/*
 * Koin definition that builds a LinkupWizardItemsSource from the Android context and the scope's
 * LocalizedKeyResolver.
 */
package app.di;

import app.home2.LinkupWizardItemsSource;
import app.home2.LocalizedKeyResolver;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class RoomRepositoryDefinition extends Lambda implements Function2 {
    public static final RoomRepositoryDefinition INSTANCE = new RoomRepositoryDefinition();

    public RoomRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext is evaluated before the resolver lookup, so a missing context fails
        // first. Both values become constructor arguments in this order, and the parameters are
        // null-checked above but never read.
        return new LinkupWizardItemsSource(
                ModuleExtKt.androidContext(single),
            (LocalizedKeyResolver) (single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null)));
    }
}
