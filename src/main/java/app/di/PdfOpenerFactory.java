/*
 * Creates a PdfOpener around the CurrentActivityProvider held in the Koin scope; the parameters
 * are null-checked but not read.
 */
package app.di;

import app.activity.CurrentActivityProvider;
import app.navigation.PdfOpener;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class PdfOpenerFactory extends Lambda implements Function2 {
    public static final PdfOpenerFactory INSTANCE = new PdfOpenerFactory();

    public PdfOpenerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The opener receives the provider object itself rather than an Activity, so no Activity
        // is looked up when the opener is constructed.
        return new PdfOpener((CurrentActivityProvider) $this$single.get(Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class), null, null));
    }
}
