/*
 * Koin definition that exposes the Resources of the Android context Koin was started with, so
 * dependents can receive Resources without holding a Context.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class ResourcesDefinition extends Lambda implements Function2 {
    public static final ResourcesDefinition INSTANCE = new ResourcesDefinition();

    public ResourcesDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // getResources is called on that context at invoke time; the definition parameters are
        // checked but not used.
        return ModuleExtKt.androidContext(single).getResources();
    }
}
