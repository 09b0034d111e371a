package app.di;

import app.dao.FollowMeDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

public final class FollowMeDaoDefinition extends bk.i implements ak.p_2 {
    public static final FollowMeDaoDefinition INSTANCE = new FollowMeDaoDefinition();

    public FollowMeDaoDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // Uses the same DatabaseHelper type as ContactDao and CountryDao; a new FollowMeDao is
        // created on each call of g.
        return new FollowMeDao((DatabaseHelper) scope.b(bk.q_2.a(DatabaseHelper.class), null, null));
    }
}
