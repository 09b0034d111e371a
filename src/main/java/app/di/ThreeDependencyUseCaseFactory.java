package app.di;

import app.core.TrusteePrefs;
import app.dao.TrusteeDao;
import app.home2.TrusteeRepository;

public final class ThreeDependencyUseCaseFactory extends bk.i implements ak.p_2 {
    public static final ThreeDependencyUseCaseFactory INSTANCE = new ThreeDependencyUseCaseFactory();

    public ThreeDependencyUseCaseFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 $this$single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) params;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        TrusteeDao dao = (TrusteeDao) $this$single.b(bk.q_2.a(TrusteeDao.class), null, null);
        TrusteePrefs trusteePrefs = (TrusteePrefs) $this$single.b(bk.q_2.a(TrusteePrefs.class), null, null);
        // Two classes are named TrusteeRepository. The app.followme3 one is looked up here as a
        // dependency and the app.home2 one is returned, so the qualified name must stay.
        app.followme3.TrusteeRepository trusteeRepository = (app.followme3.TrusteeRepository) $this$single.b(bk.q_2.a(app.followme3.TrusteeRepository.class), null, null);
        return new TrusteeRepository(dao, trusteePrefs, trusteeRepository);
    }
}
