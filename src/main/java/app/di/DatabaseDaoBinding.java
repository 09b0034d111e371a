/*
 * Wraps whatever DatabaseHelper the scope yields in a new ImpHeartbeatStatusDao, for a single
 * definition whose parameters are checked but never read.
 */
package app.di;

import app.dao.ImpHeartbeatStatusDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseDaoBinding extends Lambda implements Function2 {
    public static final DatabaseDaoBinding INSTANCE = new DatabaseDaoBinding();

    public DatabaseDaoBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is the only dependency. Whether this DAO shares its helper with the other DAO
        // bindings depends on how DatabaseHelper is defined.
        DatabaseHelper databaseHelper = (DatabaseHelper) single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null);
        return new ImpHeartbeatStatusDao(databaseHelper);
    }
}
