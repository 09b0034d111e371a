package app.di;

import app.dao.ContactDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

/**
 * Builds the ContactDao from the DatabaseHelper; CountryDao and FollowMeDao are built the same way
 * from the same type.
 */
public final class ContactDaoDefinition extends bk.i implements ak.p_2 {
    public static final ContactDaoDefinition INSTANCE = new ContactDaoDefinition();

    public ContactDaoDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        return new ContactDao((DatabaseHelper) scope.b(bk.q_2.a(DatabaseHelper.class), null, null));
    }
}
