/*
 * Builds a TrusteesViewModel for a Koin viewModel definition by pulling four collaborators from
 * the scope it runs on. The caller's definition parameters are checked for null but never read.
 */
package app.di;

import alarm2.TrusteesViewModel;
import app.followme3.AlarmRepository;
import app.home2.TrusteeRepository;
import app.home2.UserRepositoryImpl;
import app.core.SettingsStore;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewModelDefinition extends Lambda implements Function2 {
    /**
     * One stateless shared instance is enough, because invoke keeps no state between calls.
     */
    public static final ActivityViewModelDefinition INSTANCE = new ActivityViewModelDefinition();

    public ActivityViewModelDefinition() {
        // Arity 2 matches Function2: the receiving scope and the definition parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // A null scope throws NullPointerException here, before any lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each lookup passes no qualifier and no parameters, so it needs a default binding for
        // that type in this scope.
        return new TrusteesViewModel(
                (TrusteeRepository) scope.get(Reflection.getOrCreateKotlinClass(TrusteeRepository.class), null, null),
                (SettingsStore) scope.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
                (UserRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(UserRepositoryImpl.class), null, null),
                (AlarmRepository) scope.get(Reflection.getOrCreateKotlinClass(AlarmRepository.class), null, null));
    }
}
