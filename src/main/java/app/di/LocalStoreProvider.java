/*
 * Supplies a LocationDao built around the DatabaseHelper that the Koin scope resolves by type,
 * with no qualifier and no parameters.
 */
package app.di;

import app.dao.LocationDao;
import org.koin.core.scope.Scope;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class LocalStoreProvider extends Lambda implements Function2 {
    public static final LocalStoreProvider INSTANCE = new LocalStoreProvider();

    public LocalStoreProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        // Both arguments are null-checked first, so a null receiver or parameter holder throws
        // before any dependency lookup happens.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This lookup fails if the scope has no definition for DatabaseHelper.
        return new LocationDao((DatabaseHelper) scope.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
