package app.di;

import utils.AppHelpers;
import vl.Module;

public final class AppModule {
    public static final Module appModule;

    static {
        // Built once when the class loads, from the registrations in AppModuleDefinition.
        appModule = AppHelpers.buildConfig(false, false, AppModuleDefinition.INSTANCE, 3);
    }
}
