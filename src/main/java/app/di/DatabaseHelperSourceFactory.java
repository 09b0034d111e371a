/*
 * Builds a HomeDetailsObservableDao from the Koin Android Context and the scope's DatabaseHelper.
 * The receiver and parameters are null-checked first; the parameters carry no data used here.
 */
package app.di;

import app.dao.HomeDetailsObservableDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class DatabaseHelperSourceFactory extends Lambda implements Function2 {
    public static final DatabaseHelperSourceFactory INSTANCE = new DatabaseHelperSourceFactory();

    public DatabaseHelperSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The arguments are evaluated left to right, so androidContext is read before
        // DatabaseHelper is looked up, and an exception from either propagates to the Koin caller
        // without a DAO being created.
        return new HomeDetailsObservableDao(ModuleExtKt.androidContext($this$single), (DatabaseHelper) $this$single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
