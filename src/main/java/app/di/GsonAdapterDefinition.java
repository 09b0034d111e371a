/*
 * Koin definition that creates a LinkupScanParser from the Gson instance bound in the scope, so
 * the parser uses whichever Gson configuration the scope provides.
 */
package app.di;

import com.google.gson.Gson;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import linkup.scan.LinkupScanParser;
import kotlin.jvm.internal.Intrinsics;

public final class GsonAdapterDefinition extends Lambda implements Function2 {
    public static final GsonAdapterDefinition INSTANCE = new GsonAdapterDefinition();

    public GsonAdapterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Gson lookup is by type with no qualifier, so it takes the unqualified Gson binding;
        // the definition parameters are not read.
        return new LinkupScanParser((Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
