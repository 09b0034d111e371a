package app.di;

import ak.Function2;
import app.dao.HomeContactDao;
import bk.Lambda;
import bk.Reflection;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

/**
 * Produces a HomeContactDao. The second invoke argument is unused.
 */
public final class DeviceNameBinding extends Lambda implements Function2 {
    public static final DeviceNameBinding INSTANCE = new DeviceNameBinding();

    public DeviceNameBinding() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        yl.a_2 single = (yl.a_2) obj;
        // Its only dependency, DatabaseHelper, is registered in KoinStarter$DataModule under that
        // exact class.
        return new HomeContactDao((DatabaseHelper) single.b(Reflection.a(DatabaseHelper.class), null, null));
    }
}
