/*
 * Koin definition that creates a WifiScanner from the Android context.
 */
package app.di;

import app.linkup3.WifiScanner;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class TokenStoreDefinition extends Lambda implements Function2 {
    public static final TokenStoreDefinition INSTANCE = new TokenStoreDefinition();

    public TokenStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext is the only dependency and fails with a Koin error when no Context was
        // registered. The parameters are null-checked above but never used.
        return new WifiScanner(ModuleExtKt.androidContext(single));
    }
}
