/*
 * Koin definition that creates NotificationServices around the scope's Context binding.
 */
package app.di;

import android.content.Context;
import org.koin.core.scope.Scope;
import app.push.NotificationServices;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class FileStorageDefinition extends Lambda implements Function2 {
    public static final FileStorageDefinition INSTANCE = new FileStorageDefinition();

    public FileStorageDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context comes from an unqualified get rather than androidContext, and creation fails
        // if no Context is bound. Both arguments are null-checked above even though the parameters
        // go unused.
        return new NotificationServices((Context) (single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
    }
}
