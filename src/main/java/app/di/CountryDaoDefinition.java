package app.di;

import app.dao.CountryDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

public final class CountryDaoDefinition extends bk.i implements ak.p_2 {
    public static final CountryDaoDefinition INSTANCE = new CountryDaoDefinition();

    public CountryDaoDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // Uses the same DatabaseHelper type as ContactDao and FollowMeDao; each call of g creates
        // a new CountryDao over it.
        return new CountryDao((DatabaseHelper) scope.b(bk.q_2.a(DatabaseHelper.class), null, null));
    }
}
