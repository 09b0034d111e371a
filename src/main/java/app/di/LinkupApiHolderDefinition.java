/*
 * Koin definition that groups the LinkupApiV2 and LinkupApiV3 clients with a LinkupScanParser into
 * one LinkupApiHolder, all three resolved from the scope.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.linkup2.LinkupApiHolder;
import app.linkup2.LinkupApiV2;
import app.linkup2.LinkupApiV3;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import linkup.scan.LinkupScanParser;
import kotlin.jvm.internal.Intrinsics;

public final class LinkupApiHolderDefinition extends Lambda implements Function2 {
    public static final LinkupApiHolderDefinition INSTANCE = new LinkupApiHolderDefinition();

    public LinkupApiHolderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Version 2 is passed before version 3, and the parser goes last. If the Gson-based parser
        // definition is registered, the parser used here is the one it builds. A missing binding
        // for any of the three throws before construction.
        return new LinkupApiHolder((LinkupApiV2) single.get(Reflection.getOrCreateKotlinClass(LinkupApiV2.class), null, null), (LinkupApiV3) single.get(Reflection.getOrCreateKotlinClass(LinkupApiV3.class), null, null), (LinkupScanParser) single.get(Reflection.getOrCreateKotlinClass(LinkupScanParser.class), null, null));
    }
}
