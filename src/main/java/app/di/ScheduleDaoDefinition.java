/*
 * Koin definition that creates a UserDao over the scope's DatabaseHelper.
 */
package app.di;

import app.dao.UserDao;
import org.koin.core.scope.Scope;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDaoDefinition extends Lambda implements Function2 {
    public static final ScheduleDaoDefinition INSTANCE = new ScheduleDaoDefinition();

    public ScheduleDaoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The helper is the same unqualified binding the RecentColorHsvDao and RoleDao definitions
        // use, and the CountryResolver definition looks up UserDao in turn.
        return new UserDao((DatabaseHelper) single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
