package app.di;

import app.dao.UserDao;
import app.provision.KoinProvisionUtils;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import callbacks.Scope;

public final class ScheduleDaoDefinition extends Lambda implements Function2 {
    public static final ScheduleDaoDefinition INSTANCE = new ScheduleDaoDefinition();

    public ScheduleDaoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        KoinProvisionUtils.checkNotNullParameter(single, "$this$single");
        KoinProvisionUtils.checkNotNullParameter(it, "it");
        // UserDao wraps the scope's DatabaseHelper; CountryResolver in ApiServiceDefinition
        // resolves this UserDao type.
        return new UserDao((DatabaseHelper) single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
