/*
 * Builds the app's seven Koin modules by passing each declaration singleton to ModuleKt.module.
 * Every field is filled, and every declaration has run, once this class is first initialized.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModules {
    /**
     * The flags are createdAtStart then override. Both false means no bean is built at load time,
     * and a clashing definition is refused, not replaced.
     */
    public static final Module repositoryModule = ModuleKt.module(false, false, RepositoryModule.INSTANCE);
    public static final Module clientModule = ModuleKt.module(false, false, ClientModule.INSTANCE);
    public static final Module serviceModule = ModuleKt.module(false, false, ServiceModule.INSTANCE);
    public static final Module mapperModule = ModuleKt.module(false, false, MapperModule.INSTANCE);
    public static final Module managerModule = ModuleKt.module(false, false, ManagerModule.INSTANCE);
    public static final Module useCaseModule = ModuleKt.module(false, false, UseCaseModule.INSTANCE);
    public static final Module jsonModule = ModuleKt.module(false, false, JsonModule.INSTANCE);
}
