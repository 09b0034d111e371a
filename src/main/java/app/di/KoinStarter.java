/*
 * Builds the app's five local Koin modules as static fields and starts the global Koin container
 * with them and sixteen others from the Application. The module bodies run when KoinStarter is
 * first loaded, which is no later than the first start call. start then sets an Android logger,
 * declares the Android context, loads the modules in a fixed order and creates the root scope.
 */
package app.di;

import android.app.Application;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Arrays;
import kotlin.Unit;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.android.logger.AndroidLogger;
import org.koin.core.KoinApplication;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class KoinStarter {
    /**
     * module(false, false, ...) leaves create-at-start and override off for the whole module, so
     * only each definition's own options decide which beans are eager.
     */
    public static final Module dataModule = ModuleKt.module(false, false, KoinStarter$DataModule.INSTANCE);
    public static final Module miscModule = ModuleKt.module(false, false, KoinStarter$MiscModule.INSTANCE);
    public static final Module simpleNameModule = ModuleKt.module(false, false, KoinStarter$SimpleNameModule.INSTANCE);
    public static final Module featureModule = ModuleKt.module(false, false, KoinStarter$FeatureModule.INSTANCE);
    public static final Module countrySelectorModule = ModuleKt.module(false, false, KoinStarter$CountrySelectorModule.INSTANCE);

    public static final void start(Application androidApp) {
        // Configures logging, the Android context and all application modules
        final class KoinStartBlock extends Lambda implements Function1 {
            public KoinStartBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                KoinApplication koinApplication = (KoinApplication) obj;
                Level level;
                // Only Koin messages at INFO level or above are logged.
                AndroidLogger logger = new AndroidLogger(level = Level.INFO);
                koinApplication.getKoin().set_logger(logger);
                Application application = androidApp;
                // Logs "[init] declare Android Context", then loads the two modules built from the
                // Application (as Application and as Context) before the application modules.
                KoinExtKt.androidContext(koinApplication, application);
                // Definitions are merged in list order. With override off throughout, two modules
                // declaring the same type and qualifier make this call fail. The order does not
                // decide which bean can depend on which, because lazy beans are resolved only when
                // first fetched.
                koinApplication.getKoin().loadModules(Arrays.asList(new Module[]{KoinStarter.dataModule, ScreenModules.serviceModule,
                        ScreenModules.managerModule, CommonModule.module, CoreModules.networkModule,
                        CoreModules.apiModule, CoreModules.daoModule, CoreModules.repositoryModule,
                        CoreModules.useCaseModule, CoreModules.mapperModule, KoinStarter.featureModule,
                        ScreenModules.viewModelModule, ScreenModules.helperModule, KoinStarter.countrySelectorModule,
                        KoinStarter.miscModule, KoinStarter.simpleNameModule, ScreenModules.providerModule,
                        CoreModules.workerModule, ScreenModules.presenterModule, ScreenModules.interactorModule,
                        ExtraModule.module}));
                koinApplication.getKoin().createRootScope();
                return Unit.INSTANCE;
            }
        }
        // The local class captures androidApp, which Java allows only because the parameter is
        // effectively final.
        KoinStartBlock startBlock = new KoinStartBlock();
        GlobalContext koinContext = new GlobalContext();

        // Registers the context (a second start throws "A KoinContext is already started"),
        // creates the root scope, runs the block and then creates the eager instances.
        ContextFunctionsKt.startKoin(koinContext, startBlock);
    }
}
