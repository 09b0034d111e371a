package app.di;

import account.SecurityViewModel;
import app.auth.AuthRepository;
import app.followme3.UserRepository;
import app.home2.CurrentUserRepository;
import app.home2.SessionCleaner;
import app.lifecycle.CurrentActivityProvider;

public final class SecurityViewModelDefinition extends bk.i implements ak.p_2 {
    public static final SecurityViewModelDefinition INSTANCE = new SecurityViewModelDefinition();

    public SecurityViewModelDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$viewModel");
        a5.c_2.p(parametersHolder, "it");
        // Five collaborators, in SecurityViewModel's constructor order. UserRepository is
        // app.followme3.UserRepository, not the app.home2.UserRepositoryImpl that
        // LocationTrackingUseCase asks for.
        return new SecurityViewModel((CurrentUserRepository) scope.b(bk.q_2.a(CurrentUserRepository.class), null, null), (AuthRepository) scope.b(bk.q_2.a(AuthRepository.class), null, null), (SessionCleaner) scope.b(bk.q_2.a(SessionCleaner.class), null, null), (CurrentActivityProvider) scope.b(bk.q_2.a(CurrentActivityProvider.class), null, null), (UserRepository) scope.b(bk.q_2.a(UserRepository.class), null, null));
    }
}
