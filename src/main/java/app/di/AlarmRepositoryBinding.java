package app.di;

import ak.Function2;
import app.followme3.AlarmRepository;
import app.home2.LocalizedKeyResolver;
import app.home2.UserRepositoryImpl;
import api.AlarmApi;
import bk.Lambda;
import bk.Reflection;

public final class AlarmRepositoryBinding extends Lambda implements Function2 {
    public static final AlarmRepositoryBinding INSTANCE = new AlarmRepositoryBinding();

    public AlarmRepositoryBinding() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        yl.a_2 single = (yl.a_2) obj;
        // Argument order follows the constructor: LocalizedKeyResolver, AlarmApi, then the
        // concrete UserRepositoryImpl. That last one must be registered under the concrete class,
        // not an interface.
        return new AlarmRepository((LocalizedKeyResolver) single.b(Reflection.a(LocalizedKeyResolver.class), null, null), (AlarmApi) single.b(Reflection.a(AlarmApi.class), null, null), (UserRepositoryImpl) single.b(Reflection.a(UserRepositoryImpl.class), null, null));
    }
}
