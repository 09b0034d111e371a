package app.di;

import org.koin.core.module.Module;

/**
 * The location-tracking, socket, help-me and follow-me notification definitions that KoinStarter
 * loads (AppModuleDefinitions).
 */
public final class ExtraModule {
    public static final Module module = AppModule2.appModule;
}
