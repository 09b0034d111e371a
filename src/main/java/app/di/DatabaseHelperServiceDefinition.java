/*
 * Creates the SmartDeviceDao singleton from the DatabaseHelper in the scope.
 */
package app.di;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import app.dao.SmartDeviceDao;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHelperServiceDefinition extends Lambda implements Function2 {
    public static final DatabaseHelperServiceDefinition INSTANCE = new DatabaseHelperServiceDefinition();

    public DatabaseHelperServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // Both null checks run before the helper lookup, so no dependency is resolved for a null
        // receiver.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The DatabaseHelper lookup runs before the DAO constructor, so if that lookup fails, no
        // DAO is built.
        return new SmartDeviceDao((DatabaseHelper) scope.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
