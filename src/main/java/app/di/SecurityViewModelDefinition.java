/*
 * Koin viewModel definition that creates a SecurityViewModel from five scope dependencies. Its
 * UserRepository is the app.followme3 type.
 */
package app.di;

import account.SecurityViewModel;
import app.auth.AuthRepository;
import app.followme3.UserRepository;
import app.home2.CurrentUserRepository;
import app.home2.SessionCleaner;
import app.activity.CurrentActivityProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityViewModelDefinition extends Lambda implements Function2 {
    public static final SecurityViewModelDefinition INSTANCE = new SecurityViewModelDefinition();

    public SecurityViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // A null scope or parameters object throws NullPointerException before anything is
        // resolved.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookups run in constructor order: CurrentUserRepository, AuthRepository, SessionCleaner,
        // CurrentActivityProvider, then UserRepository. None takes a qualifier or parameters, and
        // the first missing binding stops construction.
        return new SecurityViewModel((CurrentUserRepository) scope.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null), (AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (SessionCleaner) scope.get(Reflection.getOrCreateKotlinClass(SessionCleaner.class), null, null), (CurrentActivityProvider) scope.get(Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
