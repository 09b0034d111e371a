package app.di;

import android.app.Application;

import ak.Function1;
import bk.Lambda;
import java.util.HashMap;
import qj.Unit;

/**
 * Starts the dependency container once per process and loads every application module.
 */
public final class KoinStarter {
    /**
     * These module objects are built when the class is initialised, before start reads them. All
     * five pass the same two false flags and 3.
     */
    public static final vl.a_2 dataModule = z.a_2.L(false, false, KoinStarter$DataModule.INSTANCE, 3);
    public static final vl.a_2 miscModule = z.a_2.L(false, false, KoinStarter$MiscModule.INSTANCE, 3);
    public static final vl.a_2 simpleNameModule = z.a_2.L(false, false, KoinStarter$SimpleNameModule.INSTANCE, 3);
    public static final vl.a_2 featureModule = z.a_2.L(false, false, KoinStarter$FeatureModule.INSTANCE, 3);
    public static final vl.a_2 countrySelectorModule = z.a_2.L(false, false, KoinStarter$CountrySelectorModule.INSTANCE, 3);

    /**
     * Callable only once. A second call throws IllegalStateException because the global context is
     * already set.
     */
    public static final void start(Application androidApp) {
        // Configures logging, the Android context and all application modules
        final class KoinStartBlock extends Lambda implements Function1 {
            public KoinStartBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                pl.c_2 koinApplication = (pl.c_2) obj;
                ul.b_2 level;
                // The logger is installed at INFO before anything logs, so the init message below
                // goes through it.
                nl.a_2 logger = new nl.a_2(level = ul.b_2.INFO);
                pl.a_2 koin = koinApplication.a;
                koin.c = logger;
                Application application = androidApp;
                if (koinApplication.a.c.d(level)) {
                    ul.c_2 koinLogger = koinApplication.a.c;
                    koinLogger.b(level, "[init] declare Android Context");
                }
                // The two modules built from the Application are loaded before the application
                // modules.
                koinApplication.a.c(z.a_2.G(z.a_2.L(false, false, new ml.b_2(application), 3)));
                koinApplication.a.c(z.a_2.G(z.a_2.L(false, false, new ml.d_2(application), 3)));
                // All application modules are loaded in a single call, in this listed order.
                koinApplication.a.c(z.a_2.H(new vl.a_2[]{KoinStarter.dataModule, ScreenModules.serviceModule,
                        ScreenModules.managerModule, CommonModule.module, CoreModules.networkModule,
                        CoreModules.apiModule, CoreModules.daoModule, CoreModules.repositoryModule,
                        CoreModules.useCaseModule, CoreModules.mapperModule, KoinStarter.featureModule,
                        ScreenModules.viewModelModule, ScreenModules.helperModule, KoinStarter.countrySelectorModule,
                        KoinStarter.miscModule, KoinStarter.simpleNameModule, ScreenModules.providerModule,
                        CoreModules.workerModule, ScreenModules.presenterModule, ScreenModules.interactorModule,
                        ExtraModule.module}));
                koinApplication.a.a.b();
                return Unit.INSTANCE;
            }
        }
        KoinStartBlock startBlock = new KoinStartBlock();
        ql.a_2 koinContext = new ql.a_2();

        // The check and the assignment share the z_3 lock, so two concurrent callers cannot both
        // install a context.
        synchronized (z.a_2.z_3) {
            if (z.a_2.y != null) {
                throw new IllegalStateException("A KoinContext is already started".toString());
            }
            z.a_2.y = koinContext;
        }

        pl.c_2 koinApplication = new pl.c_2(null);
        w5.u1 beanRegistry = koinApplication.a.a;

        // The root scope is stored in the registry map under its qualifier's value and set as
        // current before the start block runs.
        xl.b_2 rootScopeQualifier = yl.c_2.d;
        yl.c_2 rootScope = new yl.c_2(rootScopeQualifier, true, null, 4);
        ((HashMap) beanRegistry.a).put(rootScopeQualifier.a, rootScope);
        beanRegistry.c = rootScope;

        ql.b_2 koinContext2 = z.a_2.y;
        // Null only if z.a_2.y changed after the assignment above.
        if (koinContext2 != null) {
            koinContext2.a(koinApplication);
            startBlock.invoke(koinApplication);

            // Elapsed time is measured and logged only when DEBUG is enabled. Otherwise
            // koinApplication.a.b() runs without timing.
            if (koinApplication.a.c.d(ul.b_2.DEBUG)) {
                double elapsedTime = i5.a_2.l(new pl.b_2(koinApplication));
                koinApplication.a.c.a("instances started in " + elapsedTime + " ms");
            } else {
                koinApplication.a.b();
            }
        } else {
            throw new IllegalStateException("No Koin Context configured. Please use startKoin or koinApplication DSL. ".toString());
        }
    }
}
