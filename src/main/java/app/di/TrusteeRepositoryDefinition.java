package app.di;

import app.core.TrusteeRepository;
import app.dao.ContactDao;
import app.dao.HomelessTrusteeDao;
import app.dao.TrusteeDao;

/**
 * Builds a TrusteeRepository over three DAOs, passed in the constructor's order; the definition
 * parameters are not used to build it.
 */
public final class TrusteeRepositoryDefinition extends bk.i implements ak.p_2 {
    public static final TrusteeRepositoryDefinition INSTANCE = new TrusteeRepositoryDefinition();

    public TrusteeRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        yl.a_2 single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        return new TrusteeRepository((TrusteeDao) single.b(bk.q_2.a(TrusteeDao.class), null, null), (ContactDao) single.b(bk.q_2.a(ContactDao.class), null, null), (HomelessTrusteeDao) single.b(bk.q_2.a(HomelessTrusteeDao.class), null, null));
    }
}
