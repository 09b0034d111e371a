package app.di;

import api.ImpApi;
import app.core.ImpRepository;
import app.home2.LocalizedKeyResolver;
import usecase.SensesUseCase;

public final class SensesUseCaseDefinition extends bk.i implements ak.p_2 {
    public static final SensesUseCaseDefinition INSTANCE = new SensesUseCaseDefinition();

    public SensesUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // ImpRepository here is app.core.ImpRepository, not the app.home2.ImpRepository requested
        // by LinkupPresenter and LinkupDeviceViewModel.
        return new SensesUseCase((LocalizedKeyResolver) scope.b(bk.q_2.a(LocalizedKeyResolver.class), null, null), (ImpApi) scope.b(bk.q_2.a(ImpApi.class), null, null), (ImpRepository) scope.b(bk.q_2.a(ImpRepository.class), null, null));
    }
}
