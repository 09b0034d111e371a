/*
 * Koin definition that wraps the scope's DatabaseHelper in a new RecentColorHsvDao; the definition
 * parameters are null-checked but otherwise unused.
 */
package app.di;

import app.dao.RecentColorHsvDao;
import org.koin.core.scope.Scope;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseDaoDefinition extends Lambda implements Function2 {
    public static final DatabaseDaoDefinition INSTANCE = new DatabaseDaoDefinition();

    public DatabaseDaoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The helper is looked up without a qualifier, the same lookup the UserDao and RoleDao
        // definitions make, so all three DAOs receive whatever the scope returns for
        // DatabaseHelper.
        return new RecentColorHsvDao((DatabaseHelper) single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
