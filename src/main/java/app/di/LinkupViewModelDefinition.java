/*
 * Koin viewModel definition that creates a LinkupViewModel around the DeviceLinkupPresenter
 * resolved from the scope.
 */
package app.di;

import app.installer.DeviceLinkupPresenter;
import app.linkup.LinkupViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class LinkupViewModelDefinition extends Lambda implements Function2 {
    public static final LinkupViewModelDefinition INSTANCE = new LinkupViewModelDefinition();

    public LinkupViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // A null scope or parameters object throws NullPointerException before the lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The presenter is looked up without qualifier or parameters, and the parameters object is
        // never read, so values passed by the caller are ignored.
        return new LinkupViewModel((DeviceLinkupPresenter) scope.get(Reflection.getOrCreateKotlinClass(DeviceLinkupPresenter.class), null, null));
    }
}
