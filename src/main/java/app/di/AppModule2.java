package app.di;

public final class AppModule2 {
    /**
     * Built once, when this class is initialized, from the AppModuleDefinitions callback.
     */
    public static final vl.a_2 appModule = z.a_2.L(false, false, AppModuleDefinitions.INSTANCE, 3);
}
