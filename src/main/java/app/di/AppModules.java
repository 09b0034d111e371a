package app.di;

/**
 * Each field is built once, when this class initializes, from a module body's shared INSTANCE. All
 * seven pass identical flags, so they differ only in which body runs.
 */
public final class AppModules {
    public static final vl.a_2 repositoryModule = z.a_2.L(false, false, RepositoryModule.INSTANCE, 3);
    public static final vl.a_2 clientModule = z.a_2.L(false, false, ClientModule.INSTANCE, 3);
    public static final vl.a_2 serviceModule = z.a_2.L(false, false, ServiceModule.INSTANCE, 3);
    public static final vl.a_2 mapperModule = z.a_2.L(false, false, MapperModule.INSTANCE, 3);
    public static final vl.a_2 managerModule = z.a_2.L(false, false, ManagerModule.INSTANCE, 3);
    public static final vl.a_2 useCaseModule = z.a_2.L(false, false, UseCaseModule.INSTANCE, 3);
    public static final vl.a_2 jsonModule = z.a_2.L(false, false, JsonModule.INSTANCE, 3);
}
