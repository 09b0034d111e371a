package app.di;

import app.home2.CurrentUserRepository;
import app.home2.UserRepositoryImpl;

public final class ConfigBinding extends bk.i implements ak.p_2 {
    public static final ConfigBinding INSTANCE = new ConfigBinding();

    public ConfigBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        // The object obtained for UserRepositoryImpl is returned as a CurrentUserRepository. The
        // cast fails if it is not one.
        return (CurrentUserRepository) a5.a_2.k((yl.a_2) scope, "$this$single", (wl.a_2) parameters, "it", UserRepositoryImpl.class, null, null);
    }
}
