/*
 * Koin definition that builds an ImpObservableDao from the Android context Koin was started with
 * and the DatabaseHelper resolved from the scope; the parameters are ignored.
 */
package app.di;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import app.dao.ImpObservableDao;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class DatabaseStoreDefinition extends Lambda implements Function2 {
    public static final DatabaseStoreDefinition INSTANCE = new DatabaseStoreDefinition();

    public DatabaseStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The constructor takes the context first and the helper second. Both are obtained before
        // construction, so a missing context or helper binding throws here and no DAO is created.
        return new ImpObservableDao(ModuleExtKt.androidContext(single), (DatabaseHelper) single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
