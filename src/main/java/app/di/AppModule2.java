/*
 * Exposes the Koin module that AppModuleDefinitions fills in with its six definitions.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModule2 {
    public static final Module appModule = ModuleKt.module(false, false, AppModuleDefinitions.INSTANCE);
}
