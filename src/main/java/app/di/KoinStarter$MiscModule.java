package app.di;

import ak.Function1;
import app.home2.SocketWldRepository;
import usecase.LocationUseCase;
import bk.Lambda;
import bk.Reflection;
import qj.Unit;

/**
 * Registers SocketWldRepository and LocationUseCase, each under its own class with a null
 * qualifier.
 */
public final class KoinStarter$MiscModule extends Lambda implements Function1 {
    public static final KoinStarter$MiscModule INSTANCE = new KoinStarter$MiscModule();

    public KoinStarter$MiscModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        vl.a_2 moduleBuilderBlock = (vl.a_2) obj;

        ThreeDependencyRepositoryFactory threeDependencyRepositoryFactory = ThreeDependencyRepositoryFactory.INSTANCE;
        vl.a_2 dslRegisterModule = moduleBuilderBlock;
        yl.c_2 registry = dslRegisterModule.a;
        rl.c_2 options = dslRegisterModule.a(false, false);
        rj.l_2 params = rj.l_2.q;
        // ThreeDependencyRepositoryFactory backs SocketWldRepository.
        yl.c_2.a(registry, new rl.a_2<>(registry, Reflection.a(SocketWldRepository.class), null,
                threeDependencyRepositoryFactory, 1, params, options, null,
                null, 384), false, 2);

        ThreeDependencyEntityFactory threeDependencyEntityFactory = ThreeDependencyEntityFactory.INSTANCE;
        vl.a_2 dslRegisterModule2 = moduleBuilderBlock;
        yl.c_2 registry2 = dslRegisterModule2.a;
        rl.c_2 options2 = dslRegisterModule2.a(false, false);
        // ThreeDependencyEntityFactory backs LocationUseCase, so requests must use
        // LocationUseCase.class.
        yl.c_2.a(registry2, new rl.a_2<>(registry2, Reflection.a(LocationUseCase.class), null,
                threeDependencyEntityFactory, 1, params, options2, null,
                null, 384), false, 2);

        return Unit.INSTANCE;
    }
}
