package app.di;

import org.koin.core.module.Module;

/**
 * The data-layer modules that KoinStarter loads: JSON, the Retrofit APIs, the DAOs, the
 * repositories, the use cases and the managers. Each field is the module built in AppModules.
 */
public final class CoreModules {
    /** Gson and the JSON converters and (de)serializers. */
    public static final Module networkModule = AppModules.jsonModule;
    /** HeadersInterceptor, ApiServiceFactory and the api interfaces. */
    public static final Module apiModule = AppModules.clientModule;
    /** The ORMLite DAOs. */
    public static final Module daoModule = AppModules.serviceModule;
    public static final Module repositoryModule = AppModules.repositoryModule;
    /** The socket client, source, state and subscriptions. */
    public static final Module useCaseModule = AppModules.useCaseModule;
    public static final Module mapperModule = AppModules.mapperModule;
    /** Use cases, repositories, location and analytics managers. */
    public static final Module workerModule = AppModules.managerModule;
}
