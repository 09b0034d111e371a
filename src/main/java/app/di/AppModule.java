/*
 * Builds the application's Koin module once, when the class loads, from AppModuleDefinition's
 * registrations.
 */
package app.di;

import utils.AppHelpers;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModule {
    public static final Module appModule;

    static {
        appModule = ModuleKt.module(false, false, AppModuleDefinition.INSTANCE);
    }
}
