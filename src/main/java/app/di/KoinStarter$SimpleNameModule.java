/*
 * Module body that puts four singles into the root scope under RemovalAction, each keyed by a
 * StringQualifier holding a class's simple name. A caller chooses one by getting RemovalAction
 * with the matching qualifier text; a get without a qualifier matches none of these four. Each
 * qualified single is built on its own first request and cached separately.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import app.removal.DeviceRemoval;
import app.removal.HomeRemoval;
import app.removal.RemovalAction;
import app.removal.WldDeviceRemoval;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.definition.Callbacks;
import java.util.List;
import java.util.Collections;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.StringQualifier;

/**
 * Registers three RemovalAction definitions that share one type and differ only by a string
 * qualifier.
 * A fourth, GatewayRemoval (a smart device's removal), is registered the same way after them.
 */
public final class KoinStarter$SimpleNameModule extends Lambda implements Function1 {
    public static final KoinStarter$SimpleNameModule INSTANCE = new KoinStarter$SimpleNameModule();

    public KoinStarter$SimpleNameModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module moduleBuilderBlock = (Module) obj;

        // Each removal action is registered under its class's simple name
        String classSimpleName = DeviceRemoval.class.getSimpleName();
        // Here the qualifier text is "DeviceRemoval". A lookup must pass a StringQualifier with
        // exactly that text, and renaming the DeviceRemoval class changes the key for every caller
        // that spells it out.
        StringQualifier qualifier = new StringQualifier(classSimpleName);
        ZoneSyncDefinition zoneSyncDefinition = ZoneSyncDefinition.INSTANCE;
        Module dslRegisterModule = moduleBuilderBlock;
        ScopeDefinition registry = dslRegisterModule.getRootScope();
        Options options = dslRegisterModule.makeOptions(false, false);
        List<KClass<?>> params = Collections.emptyList();
        // The qualifier is part of the definition key, so the four saves of RemovalAction do not
        // collide. Without it, the second save would be rejected because override is off.
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(RemovalAction.class), qualifier,
                zoneSyncDefinition, Kind.Single, params, options, new Properties(),
                new Callbacks<>()), false);

        String homeSimpleName = HomeRemoval.class.getSimpleName();
        StringQualifier homeQualifier = new StringQualifier(homeSimpleName);
        ZoneCacheDefinition zoneCacheDefinition = ZoneCacheDefinition.INSTANCE;
        Module dslRegisterModule2 = moduleBuilderBlock;
        ScopeDefinition registry2 = dslRegisterModule2.getRootScope();
        Options options2 = dslRegisterModule2.makeOptions(false, false);
        // ZoneCacheDefinition supplies the action found under "HomeRemoval". Fetching it does not
        // build the "DeviceRemoval" single, since each qualified single is cached on its own.
        registry2.save(new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(RemovalAction.class), homeQualifier,
                zoneCacheDefinition, Kind.Single, params, options2, new Properties(),
                new Callbacks<>()), false);

        String wldSimpleName = WldDeviceRemoval.class.getSimpleName();
        StringQualifier wldQualifier = new StringQualifier(wldSimpleName);
        PairDependencyDefinition pairDependencyDefinition = PairDependencyDefinition.INSTANCE;
        Module dslRegisterModule3 = moduleBuilderBlock;
        ScopeDefinition registry3 = dslRegisterModule3.getRootScope();
        Options options3 = dslRegisterModule3.makeOptions(false, false);
        // PairDependencyDefinition supplies the action found under "WldDeviceRemoval".
        registry3.save(new BeanDefinition<>(registry3, Reflection.getOrCreateKotlinClass(RemovalAction.class), wldQualifier,
                pairDependencyDefinition, Kind.Single, params, options3, new Properties(),
                new Callbacks<>()), false);

        // GatewayRemoval is not imported, so its fully qualified name is used. Its simple name,
        // and therefore the qualifier text, is still "GatewayRemoval".
        String gatewaySimpleName = app.removal.GatewayRemoval.class.getSimpleName();
        StringQualifier gatewayQualifier = new StringQualifier(gatewaySimpleName);
        ScopeDefinition registry4 = moduleBuilderBlock.getRootScope();
        // This save inlines the scope, options and lambda lookups of the steps above; the key
        // shape and options match theirs.
        registry4.save(new BeanDefinition<>(registry4, Reflection.getOrCreateKotlinClass(RemovalAction.class), gatewayQualifier,
                GatewayRemovalDefinition.INSTANCE, Kind.Single, params, moduleBuilderBlock.makeOptions(false, false), new Properties(),
                new Callbacks<>()), false);

        // Returning Unit ends the block, and KoinStarter keeps the filled Module as
        // simpleNameModule.
        return Unit.INSTANCE;
    }
}
