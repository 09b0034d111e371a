/*
 * Supplies a GatewayDao built on the DatabaseHelper from the Koin scope.
 */
package app.di;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import app.dao.GatewayDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SqlSettingsModule extends Lambda implements Function2 {
    /**
     * Stateless, so this single instance serves every resolution.
     */
    public static final SqlSettingsModule INSTANCE = new SqlSettingsModule();

    public SqlSettingsModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // SqlStoreModule resolves the same DatabaseHelper type, so both DAOs share whatever
        // instance that one definition provides.
        return new GatewayDao((DatabaseHelper) scope.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
