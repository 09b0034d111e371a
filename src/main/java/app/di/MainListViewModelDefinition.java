/*
 * Koin runs invoke each time it creates this view model, passing the scope it resolves from as
 * receiver and the caller's definition parameters; the presenter is fetched from that scope on
 * every call.
 */
package app.di;

import app.installer.DeviceLinkupPresenter;
import linkup2.MainListViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a MainListViewModel around the looked-up DeviceLinkupPresenter; the definition
 * parameters are not used to build it.
 */
public final class MainListViewModelDefinition extends Lambda implements Function2 {
    public static final MainListViewModelDefinition INSTANCE = new MainListViewModelDefinition();

    public MainListViewModelDefinition() {
        // Arity 2 tells the Kotlin Lambda base that invoke takes the two arguments Function2
        // expects.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Both checks fail at once if Koin hands over a null receiver or parameters.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup has no qualifier and no parameters, so it needs an unqualified
        // DeviceLinkupPresenter definition in the loaded modules.
        return new MainListViewModel((DeviceLinkupPresenter) viewModel.get(Reflection.getOrCreateKotlinClass(DeviceLinkupPresenter.class), null, null));
    }
}
