/*
 * Creates the TrackMeDetailDao singleton on top of the scope's DatabaseHelper.
 */
package app.di;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import app.dao.TrackMeDetailDao;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHelperRepositoryDefinition extends Lambda implements Function2 {
    public static final DatabaseHelperRepositoryDefinition INSTANCE = new DatabaseHelperRepositoryDefinition();

    public DatabaseHelperRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // The check labels the receiver as a single definition's scope; a null receiver throws
        // NullPointerException here.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // If DatabaseHelper is bound through OrmLiteDatabaseHelperDefinition, this DAO uses the
        // helper that OpenHelperManager hands out, the same one the other DAO definitions receive.
        return new TrackMeDetailDao(
                (DatabaseHelper) scope.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
