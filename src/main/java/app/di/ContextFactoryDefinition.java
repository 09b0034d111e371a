/*
 * Koin definition whose invoke wraps the Context bound in the scope in a new TorchFlashCamera on
 * every call.
 */
package app.di;

import android.content.Context;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.camera.torch.TorchFlashCamera;

public final class ContextFactoryDefinition extends Lambda implements Function2 {
    public static final ContextFactoryDefinition INSTANCE = new ContextFactoryDefinition();

    public ContextFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context comes from a by-type get rather than from androidContext, so it is whatever
        // Context binding the scope holds; the definition parameters are not read.
        return new TorchFlashCamera((Context) factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
