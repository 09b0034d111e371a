package app.di;

import info.ScreenInfo;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Creates the ScreenInfo single from the Android context; BaseActivity and the tutorial view model
 * read the screen size from it.
 */
public final class ScreenInfoDefinition extends Lambda implements Function2 {
    public static final ScreenInfoDefinition INSTANCE = new ScreenInfoDefinition();

    public ScreenInfoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ScreenInfo(ModuleExtKt.androidContext(single));
    }
}
