/*
 * Supplies the Koin construction body for MduDao, built over the DatabaseHelper held in the
 * container. Koin calls invoke with the resolving Scope and the DefinitionParameters.
 */
package app.di;

import app.dao.MduDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class MduDaoDefinition extends Lambda implements Function2 {
    public static final MduDaoDefinition INSTANCE = new MduDaoDefinition();

    public MduDaoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // DatabaseHelper is fetched by class alone. If no definition for it is loaded, Koin throws
        // instead of building a MduDao without one.
        return new MduDao((DatabaseHelper) scope.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
