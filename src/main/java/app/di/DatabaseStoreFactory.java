package app.di;

import app.dao.ApartmentInviteDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

/**
 * Creates the {@link ApartmentInviteDao} single.
 */
public final class DatabaseStoreFactory extends bk.i implements ak.p_2 {
    public static final DatabaseStoreFactory INSTANCE = new DatabaseStoreFactory();

    public DatabaseStoreFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // Builds a new ApartmentInviteDao over DatabaseHelper, the same helper type the
        // NotificationDao and PermissionDao factories use.
        return new ApartmentInviteDao((DatabaseHelper)$this$single.b(bk.q_2.a(DatabaseHelper.class), null, null));
    }
}
