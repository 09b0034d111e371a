/*
 * Koin definition that creates a RoleDao over the scope's DatabaseHelper.
 */
package app.di;

import app.dao.RoleDao;
import org.koin.core.scope.Scope;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsDaoDefinition extends Lambda implements Function2 {
    public static final SettingsDaoDefinition INSTANCE = new SettingsDaoDefinition();

    public SettingsDaoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // DatabaseHelper is looked up without a qualifier, as in the UserDao and RecentColorHsvDao
        // definitions. A missing helper binding fails creation here, after both arguments have
        // passed their null checks.
        return new RoleDao((DatabaseHelper) single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
