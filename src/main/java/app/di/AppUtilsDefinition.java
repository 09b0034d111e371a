/*
 * Koin definition body for AppUtils: invoke only null-checks the scope receiver and the definition
 * parameters, then returns a new AppUtils without any scope lookups.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

/**
 * Creates the AppUtils single; it needs nothing from the scope.
 */
public final class AppUtilsDefinition extends Lambda implements Function2 {
    public static final AppUtilsDefinition INSTANCE = new AppUtilsDefinition();

    public AppUtilsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Throws NullPointerException, naming the parameter, if the receiver or the parameters
        // arrive null.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AppUtils();
    }
}
