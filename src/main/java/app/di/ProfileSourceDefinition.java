/*
 * Koin definition that wraps the scope's LocaleResolver in a new LocaleSetup.
 */
package app.di;

import app.core.LocaleResolver;
import org.koin.core.scope.Scope;
import app.util3.LocaleSetup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSourceDefinition extends Lambda implements Function2 {
    public static final ProfileSourceDefinition INSTANCE = new ProfileSourceDefinition();

    public ProfileSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The resolver is looked up with no qualifier and no parameters, so only the default
        // LocaleResolver binding is used here.
        return new LocaleSetup((LocaleResolver) single.get(Reflection.getOrCreateKotlinClass(LocaleResolver.class), null, null));
    }
}
