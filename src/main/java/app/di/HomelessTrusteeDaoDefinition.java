package app.di;

import app.dao.HomelessTrusteeDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

/**
 * Builds a HomelessTrusteeDao over the looked-up DatabaseHelper; the definition parameters are not
 * used to build it.
 */
public final class HomelessTrusteeDaoDefinition extends bk.i implements ak.p_2 {
    public static final HomelessTrusteeDaoDefinition INSTANCE = new HomelessTrusteeDaoDefinition();

    public HomelessTrusteeDaoDefinition() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        yl.a_2 single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        return new HomelessTrusteeDao((DatabaseHelper) single.b(bk.q_2.a(DatabaseHelper.class), null, null));
    }
}
