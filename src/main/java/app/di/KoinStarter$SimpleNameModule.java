package app.di;

import ak.Function1;
import app.removal.DeviceRemoval;
import app.removal.HomeRemoval;
import app.removal.RemovalAction;
import app.removal.WldDeviceRemoval;
import bk.Lambda;
import bk.Reflection;
import qj.Unit;

/**
 * Registers three RemovalAction definitions that share one type and differ only by a string
 * qualifier.
 */
public final class KoinStarter$SimpleNameModule extends Lambda implements Function1 {
    public static final KoinStarter$SimpleNameModule INSTANCE = new KoinStarter$SimpleNameModule();

    public KoinStarter$SimpleNameModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        vl.a_2 moduleBuilderBlock = (vl.a_2) obj;

        // Each removal action is registered under its class's simple name
        String classSimpleName = DeviceRemoval.class.getSimpleName();
        // The qualifier is the simple class name, e.g. "DeviceRemoval". Renaming the class changes
        // the key, so lookups must build the same string.
        xl.b_2 qualifier = new xl.b_2(classSimpleName);
        ZoneSyncDefinition zoneSyncDefinition = ZoneSyncDefinition.INSTANCE;
        vl.a_2 dslRegisterModule = moduleBuilderBlock;
        yl.c_2 registry = dslRegisterModule.a;
        rl.c_2 options = dslRegisterModule.a(false, false);
        // This params value is declared here and reused by the two later registrations.
        rj.l_2 params = rj.l_2.q;
        // Without a qualifier, these three entries would all share the bare RemovalAction key.
        yl.c_2.a(registry, new rl.a_2<>(registry, Reflection.a(RemovalAction.class), qualifier,
                zoneSyncDefinition, 1, params, options, null,
                null, 384), false, 2);

        String homeSimpleName = HomeRemoval.class.getSimpleName();
        xl.b_2 homeQualifier = new xl.b_2(homeSimpleName);
        ZoneCacheDefinition zoneCacheDefinition = ZoneCacheDefinition.INSTANCE;
        vl.a_2 dslRegisterModule2 = moduleBuilderBlock;
        yl.c_2 registry2 = dslRegisterModule2.a;
        rl.c_2 options2 = dslRegisterModule2.a(false, false);
        yl.c_2.a(registry2, new rl.a_2<>(registry2, Reflection.a(RemovalAction.class), homeQualifier,
                zoneCacheDefinition, 1, params, options2, null,
                null, 384), false, 2);

        String wldSimpleName = WldDeviceRemoval.class.getSimpleName();
        xl.b_2 wldQualifier = new xl.b_2(wldSimpleName);
        PairDependencyDefinition pairDependencyDefinition = PairDependencyDefinition.INSTANCE;
        vl.a_2 dslRegisterModule3 = moduleBuilderBlock;
        yl.c_2 registry3 = dslRegisterModule3.a;
        rl.c_2 options3 = dslRegisterModule3.a(false, false);
        yl.c_2.a(registry3, new rl.a_2<>(registry3, Reflection.a(RemovalAction.class), wldQualifier,
                pairDependencyDefinition, 1, params, options3, null,
                null, 384), false, 2);

        return Unit.INSTANCE;
    }
}
