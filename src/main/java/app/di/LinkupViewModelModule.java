/*
 * Creates a StatusViewModel around the DeviceLinkupPresenter held in the Koin scope.
 */
package app.di;

import app.installer.DeviceLinkupPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import linkup2.StatusViewModel;

public final class LinkupViewModelModule extends Lambda implements Function2 {
    public static final LinkupViewModelModule INSTANCE = new LinkupViewModelModule();

    public LinkupViewModelModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // MainLinkupModule and LinkupStateModule take the presenter as a caller parameter, but
        // here it must be registered in the scope itself, or the lookup fails.
        return new StatusViewModel((DeviceLinkupPresenter) scope.get(Reflection.getOrCreateKotlinClass(DeviceLinkupPresenter.class), null, null));
    }
}
