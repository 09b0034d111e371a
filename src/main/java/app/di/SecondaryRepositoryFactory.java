package app.di;

import app.home.HomeWebSource;
import app.home2.HomeWeatherRepository;

/**
 * Creates a HomeWeatherRepository from the HomeWebSource in the scope. The checks label the
 * receiver "$this$factory" rather than "$this$single".
 */
public final class SecondaryRepositoryFactory extends bk.i implements ak.p_2 {
    public static final SecondaryRepositoryFactory INSTANCE = new SecondaryRepositoryFactory();

    public SecondaryRepositoryFactory() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 factory = (yl.a_2) scope;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(factory, "$this$factory");
        a5.c_2.p(it, "it");
        HomeWebSource homeWebSource = (HomeWebSource) factory.b(bk.q_2.a(HomeWebSource.class), null, null);
        return new HomeWeatherRepository(homeWebSource);
    }
}
