/*
 * Builds the linkup2 SettingsViewModel, whose only input is the LinkupPasswordStore from the
 * scope.
 */
package app.di;

import linkup2.SettingsViewModel;
import app.linkup.setup.LinkupPasswordStore;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelSingleDefinition extends Lambda implements Function2 {
    public static final ViewModelSingleDefinition INSTANCE = new ViewModelSingleDefinition();

    public ViewModelSingleDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // A null scope or parameter object throws NullPointerException before the store lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The import picks the linkup2 SettingsViewModel, not the account one built by
        // QuadDependencyViewModel.
        return new SettingsViewModel((LinkupPasswordStore) scope.get(Reflection.getOrCreateKotlinClass(LinkupPasswordStore.class), null, null));
    }
}
