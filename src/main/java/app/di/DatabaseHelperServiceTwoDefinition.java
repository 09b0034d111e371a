/*
 * Creates the TrusteeDao singleton from the DatabaseHelper held in the scope.
 */
package app.di;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import app.dao.TrusteeDao;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHelperServiceTwoDefinition extends Lambda implements Function2 {
    public static final DatabaseHelperServiceTwoDefinition INSTANCE = new DatabaseHelperServiceTwoDefinition();

    public DatabaseHelperServiceTwoDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // This asks for the same helper type as the SmartDeviceDao and TrackMeDetailDao
        // definitions. When that helper is a single, all three DAOs work through one database
        // helper.
        return new TrusteeDao((DatabaseHelper) scope.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
