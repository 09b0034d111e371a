/*
 * Supplies a FollowMeLocationDao built on the DatabaseHelper from the Koin scope.
 */
package app.di;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import app.dao.FollowMeLocationDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SqlStoreModule extends Lambda implements Function2 {
    /**
     * Stateless, so this single instance serves every resolution.
     */
    public static final SqlStoreModule INSTANCE = new SqlStoreModule();

    public SqlStoreModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The helper is looked up by type alone, the same lookup SqlSettingsModule makes, and a
        // missing definition fails before the DAO exists.
        return new FollowMeLocationDao((DatabaseHelper) scope.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
