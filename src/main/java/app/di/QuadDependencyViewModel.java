/*
 * Builds the account SettingsViewModel for a viewModel definition from the current user, a user
 * repository, a badge counter and the AppConfigCache in the scope.
 */
package app.di;

import account.SettingsViewModel;
import app.followme3.UserRepository;
import app.home2.AppConfigCache;
import app.home2.BadgeCountController;
import app.home2.CurrentUserRepository;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * This is separate from ViewModelSingleDefinition, which builds the linkup2 class with the same
 * simple name.
 */
public final class QuadDependencyViewModel extends Lambda implements Function2 {
    public static final QuadDependencyViewModel INSTANCE = new QuadDependencyViewModel();

    public QuadDependencyViewModel() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // AppConfigCache is resolved last. If it comes from BaseRepositoryDefinition, it also
        // needs the context, file store, preferences and role DAO.
        return new SettingsViewModel((CurrentUserRepository) scope.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null),
                (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                (BadgeCountController) scope.get(Reflection.getOrCreateKotlinClass(BadgeCountController.class), null, null),
                (AppConfigCache) scope.get(Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, null));
    }
}
