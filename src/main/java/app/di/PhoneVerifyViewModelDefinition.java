/*
 * Koin view-model definition that creates a new PhoneVerifyViewModel with no injected
 * dependencies; the scope and parameters are only checked for null.
 */
package app.di;

import auth.PhoneVerifyViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneVerifyViewModelDefinition extends Lambda implements Function2 {
    public static final PhoneVerifyViewModelDefinition INSTANCE = new PhoneVerifyViewModelDefinition();

    public PhoneVerifyViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is resolved from the scope, so building this view model cannot fail on a missing
        // binding, only on the null checks above.
        return new PhoneVerifyViewModel();
    }
}
