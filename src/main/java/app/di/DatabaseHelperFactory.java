package app.di;

import app.dao.NotificationDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

/**
 * Creates the {@link NotificationDao} single.
 */
public final class DatabaseHelperFactory extends bk.i implements ak.p_2 {
    public static final DatabaseHelperFactory INSTANCE = new DatabaseHelperFactory();

    public DatabaseHelperFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // Each call builds a new NotificationDao over DatabaseHelper, the same way
        // ApartmentInviteDao and PermissionDao are built from that helper type.
        return new NotificationDao((DatabaseHelper)$this$single.b(bk.q_2.a(DatabaseHelper.class), null, null));
    }
}
