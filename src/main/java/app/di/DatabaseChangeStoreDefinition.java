/*
 * Koin definition that builds an AlarmDao on top of the DatabaseHelper resolved from the same
 * scope; its definition parameters are null-checked but never read.
 */
package app.di;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import app.dao.AlarmDao;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseChangeStoreDefinition extends Lambda implements Function2 {
    public static final DatabaseChangeStoreDefinition INSTANCE = new DatabaseChangeStoreDefinition();

    public DatabaseChangeStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // checkNotNullParameter throws a NullPointerException naming the receiver if Koin passes
        // null, so that failure surfaces here rather than inside the DAO.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AlarmDao((DatabaseHelper) single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
