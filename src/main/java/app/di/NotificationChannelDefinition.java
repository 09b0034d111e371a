/*
 * Koin definition that creates a VibrationController from the scope's Context binding.
 */
package app.di;

import android.content.Context;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import location.VibrationController;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationChannelDefinition extends Lambda implements Function2 {
    /**
     * One shared instance is enough because invoke holds no state.
     */
    public static final NotificationChannelDefinition INSTANCE = new NotificationChannelDefinition();

    /**
     * Arity 2 covers the receiver scope plus the definition parameters, matching Function2.
     */
    public NotificationChannelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // A null scope or parameters object throws here, before the Context lookup.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // VibrationController receives a Context looked up in the scope, not androidContext; the
        // parameters are checked for null but never read.
        return new VibrationController((Context) (single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
    }
}
