/*
 * Builds a HomeObservableDao from the Koin Android Context, a DatabaseHelper, a ContactDao and a
 * RoleChecker. invoke null-checks its receiver and parameters, then obtains the four dependencies
 * in constructor order: context, helper and DAO into locals, and the role checker inline. A
 * failure therefore stops at the first one that cannot be obtained.
 */
package app.di;

import android.content.Context;
import app.dao.ContactDao;
import app.dao.HomeObservableDao;
import app.roles.RoleChecker;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class FourDependencySourceFactory extends Lambda implements Function2 {
    public static final FourDependencySourceFactory INSTANCE = new FourDependencySourceFactory();

    public FourDependencySourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = ModuleExtKt.androidContext($this$single);
        DatabaseHelper databaseHelper = (DatabaseHelper) $this$single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null);
        ContactDao contactDao = (ContactDao) $this$single.get(Reflection.getOrCreateKotlinClass(ContactDao.class), null, null);
        // RoleChecker is resolved last, inside the constructor call; if that lookup throws, the
        // three values already obtained are dropped and no DAO is returned.
        return new HomeObservableDao(context, databaseHelper, contactDao, (RoleChecker) $this$single.get(Reflection.getOrCreateKotlinClass(RoleChecker.class), null, null));
    }
}
