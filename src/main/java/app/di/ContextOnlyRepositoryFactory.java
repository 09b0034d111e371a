/*
 * Creates an ImagePickerHelper from the Android Context held by Koin; the definition parameters
 * are checked for null but never read.
 */
package app.di;

import app.core.ImagePickerHelper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class ContextOnlyRepositoryFactory extends Lambda implements Function2 {
    public static final ContextOnlyRepositoryFactory INSTANCE = new ContextOnlyRepositoryFactory();

    public ContextOnlyRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        // Both arguments must be non-null: checkNotNullParameter throws, naming the parameter,
        // before the Android context is read.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ImagePickerHelper(ModuleExtKt.androidContext($this$single));
    }
}
