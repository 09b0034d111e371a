/*
 * Creates a LengthValidator with no dependencies; the scope and parameters are only null-checked.
 */
package app.di;

import validation.LengthValidator;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyProviderBinding extends Lambda implements Function2 {
    public static final EmptyProviderBinding INSTANCE = new EmptyProviderBinding();

    public EmptyProviderBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // With no lookups, this factory cannot fail on a missing definition. Whether the validator
        // is reused depends on the kind it is registered with.
        return new LengthValidator();
    }
}
