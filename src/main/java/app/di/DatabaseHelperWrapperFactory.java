/*
 * Wraps the scope's DatabaseHelper in a new MduAlarmApartmentDao; this factory needs no Android
 * Context.
 */
package app.di;

import app.dao.MduAlarmApartmentDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHelperWrapperFactory extends Lambda implements Function2 {
    public static final DatabaseHelperWrapperFactory INSTANCE = new DatabaseHelperWrapperFactory();

    public DatabaseHelperWrapperFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The helper is looked up by its Kotlin class with no qualifier and no parameters, so the
        // unqualified DatabaseHelper definition in the scope is the one passed in.
        return new MduAlarmApartmentDao((DatabaseHelper) $this$single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
