/*
 * Wraps the DatabaseHelper resolved from the scope in a new LocalizedStringDao, for a single
 * definition whose parameters are checked but never read.
 */
package app.di;

import app.dao.LocalizedStringDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseMigrationBinding extends Lambda implements Function2 {
    public static final DatabaseMigrationBinding INSTANCE = new DatabaseMigrationBinding();

    public DatabaseMigrationBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is the same by-type helper lookup the status DAO bindings use. If no DatabaseHelper
        // definition exists, resolution fails before the DAO is constructed.
        DatabaseHelper databaseHelper = (DatabaseHelper) single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null);
        return new LocalizedStringDao(databaseHelper);
    }
}
