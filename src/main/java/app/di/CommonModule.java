package app.di;

import org.koin.core.module.Module;

/**
 * The link-up, installer and Wi-Fi definitions that KoinStarter loads (AppModuleDefinition).
 */
public final class CommonModule {
    public static final Module module = AppModule.appModule;
}
