/*
 * Returns a fresh ZoneCache on each call. It needs nothing from the Koin scope; the receiver and
 * parameters are only checked for null.
 */
package app.di;

import app.linkup3.ZoneCache;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NoArgFactory extends Lambda implements Function2 {
    public static final NoArgFactory INSTANCE = new NoArgFactory();

    public NoArgFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No scope lookup happens here, so a missing definition cannot make this fail; only the
        // null checks above can throw.
        return new ZoneCache();
    }
}
