package app.di;

import android.content.Context;
import app.dao.ContactDao;
import app.dao.HomeObservableDao;
import app.roles.RoleChecker;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

public final class FourDependencySourceFactory extends bk.i implements ak.p_2 {
    public static final FourDependencySourceFactory INSTANCE = new FourDependencySourceFactory();

    public FourDependencySourceFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 $this$single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) params;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // This Context is the first HomeObservableDao argument. The DatabaseHelper and ContactDao
        // follow in lookup order, and RoleChecker is looked up last, inline.
        Context context = a5.c_2.e($this$single);
        DatabaseHelper databaseHelper = (DatabaseHelper) $this$single.b(bk.q_2.a(DatabaseHelper.class), null, null);
        ContactDao contactDao = (ContactDao) $this$single.b(bk.q_2.a(ContactDao.class), null, null);
        return new HomeObservableDao(context, databaseHelper, contactDao, (RoleChecker) $this$single.b(bk.q_2.a(RoleChecker.class), null, null));
    }
}
