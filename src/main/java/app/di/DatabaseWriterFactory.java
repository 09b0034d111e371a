package app.di;

import app.dao.PermissionDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

/**
 * Creates the {@link PermissionDao} single.
 */
public final class DatabaseWriterFactory extends bk.i implements ak.p_2 {
    public static final DatabaseWriterFactory INSTANCE = new DatabaseWriterFactory();

    public DatabaseWriterFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // Each call builds a new PermissionDao over DatabaseHelper, matching the NotificationDao
        // and ApartmentInviteDao factories.
        return new PermissionDao((DatabaseHelper)$this$single.b(bk.q_2.a(DatabaseHelper.class), null, null));
    }
}
