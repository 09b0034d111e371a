package app.di;

import app.dao.RoleDao;
import app.provision.KoinProvisionUtils;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import callbacks.Scope;

public final class SettingsDaoDefinition extends Lambda implements Function2 {
    public static final SettingsDaoDefinition INSTANCE = new SettingsDaoDefinition();

    public SettingsDaoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        KoinProvisionUtils.checkNotNullParameter(single, "$this$single");
        KoinProvisionUtils.checkNotNullParameter(it, "it");
        // RoleDao is built over the scope's DatabaseHelper, its only dependency, the same lookup
        // DatabaseDaoDefinition and ScheduleDaoDefinition use.
        return new RoleDao((DatabaseHelper) single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
