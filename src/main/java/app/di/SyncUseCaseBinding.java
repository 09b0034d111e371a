package app.di;

import api.TrusteeApi;
import app.followme3.TrusteeRepository;
import app.home2.LocalizedKeyResolver;
import app.core.UserSyncWriter;

/**
 * Builds the app.followme3 TrusteeRepository from a key resolver, the TrusteeApi, a UserSyncWriter
 * and a second repository.
 */
public final class SyncUseCaseBinding extends bk.i implements ak.p_2 {
    public static final SyncUseCaseBinding INSTANCE = new SyncUseCaseBinding();

    public SyncUseCaseBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 single = (yl.a_2) scope;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        LocalizedKeyResolver localizedKeyResolver = (LocalizedKeyResolver) single.b(bk.q_2.a(LocalizedKeyResolver.class), null, null);
        TrusteeApi trusteeApi = (TrusteeApi) single.b(bk.q_2.a(TrusteeApi.class), null, null);
        UserSyncWriter userSyncWriter = (UserSyncWriter) single.b(bk.q_2.a(UserSyncWriter.class), null, null);
        // The fourth argument is the app.core TrusteeRepository. It is written fully qualified
        // because the import already takes the simple name.
        return new TrusteeRepository(localizedKeyResolver, trusteeApi, userSyncWriter, (app.core.TrusteeRepository) single.b(bk.q_2.a(app.core.TrusteeRepository.class), null, null));
    }
}
