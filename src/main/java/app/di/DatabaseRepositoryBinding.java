/*
 * Wraps the DatabaseHelper resolved from the scope in a new ImpStatusDao, for a single definition
 * whose parameters are null-checked and otherwise ignored.
 */
package app.di;

import app.dao.ImpStatusDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseRepositoryBinding extends Lambda implements Function2 {
    public static final DatabaseRepositoryBinding INSTANCE = new DatabaseRepositoryBinding();

    public DatabaseRepositoryBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        DatabaseHelper databaseHelper = (DatabaseHelper) single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null);
        // ReportUseCaseBinding asks the scope for ImpStatusDao, so when this binding is registered
        // under that type, its result is what that repository receives.
        return new ImpStatusDao(databaseHelper);
    }
}
