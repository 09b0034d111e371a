/*
 * Koin definition that builds a LinkupStateStore backed by the SettingsStore resolved from the
 * invoking scope. The scope and parameters must be non-null, and the parameters are otherwise
 * unused.
 */
package app.di;

import app.core.SettingsStore;
import app.linkup.setup.LinkupStateStore;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class LinkupStateStoreDefinition extends Lambda implements Function2 {
    public static final LinkupStateStoreDefinition INSTANCE = new LinkupStateStoreDefinition();

    public LinkupStateStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier or parameters are passed, so the store gets whatever unqualified
        // SettingsStore definition the scope can resolve.
        return new LinkupStateStore((SettingsStore) single.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null));
    }
}
