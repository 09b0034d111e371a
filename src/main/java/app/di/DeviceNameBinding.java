/*
 * Koin definition lambda that wraps the scope's DatabaseHelper in a new HomeContactDao.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.dao.HomeContactDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import kotlin.jvm.internal.Reflection;

public final class DeviceNameBinding extends Lambda implements Function2 {
    public static final DeviceNameBinding INSTANCE = new DeviceNameBinding();

    public DeviceNameBinding() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        // DatabaseHelper is an eager single in the data module, so each HomeContactDao built here
        // shares the one helper created at startup.
        return new HomeContactDao((DatabaseHelper) single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
