/*
 * Koin definition that builds a HomelessTrusteeDao on top of the DatabaseHelper resolved from the
 * invoking scope, after checking that the scope and parameters are non-null; the parameters are
 * not used otherwise.
 */
package app.di;

import app.dao.HomelessTrusteeDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class HomelessTrusteeDaoDefinition extends Lambda implements Function2 {
    /**
     * One shared instance is enough because the class holds no state and each invoke call builds a
     * fresh object from its arguments.
     */
    public static final HomelessTrusteeDaoDefinition INSTANCE = new HomelessTrusteeDaoDefinition();

    public HomelessTrusteeDaoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new HomelessTrusteeDao((DatabaseHelper) single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
