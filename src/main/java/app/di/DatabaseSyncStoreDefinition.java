/*
 * Koin definition that builds a WldDao from the Android context Koin was started with and the
 * scope's DatabaseHelper, ignoring its definition parameters.
 */
package app.di;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import app.dao.WldDao;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class DatabaseSyncStoreDefinition extends Lambda implements Function2 {
    public static final DatabaseSyncStoreDefinition INSTANCE = new DatabaseSyncStoreDefinition();

    public DatabaseSyncStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The context comes from androidContext, not from a Context lookup in the scope, so it is
        // the one supplied at Koin start-up. The helper is resolved by type with no qualifier.
        return new WldDao(ModuleExtKt.androidContext(single), (DatabaseHelper) single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
