/*
 * Koin single definition that creates a FollowMeDao over the scope's DatabaseHelper.
 */
package app.di;

import app.dao.FollowMeDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class FollowMeDaoDefinition extends Lambda implements Function2 {
    public static final FollowMeDaoDefinition INSTANCE = new FollowMeDaoDefinition();

    public FollowMeDaoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // A null scope or parameters object throws NullPointerException at this point.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // DatabaseHelper is looked up with no qualifier or parameters. The DAO cannot be built
        // unless the scope can supply one.
        return new FollowMeDao((DatabaseHelper) scope.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
