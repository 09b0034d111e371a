/*
 * Provides the app's DatabaseHelper through OrmLite's OpenHelperManager, using the Android context
 * registered with Koin.
 */
package app.di;

import android.content.Context;

import com.j256.ormlite.logger.Logger;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;
import com.j256.ormlite.logger.LoggerFactory;

public final class OrmLiteDatabaseHelperDefinition extends Lambda implements Function2 {
    public static final OrmLiteDatabaseHelperDefinition INSTANCE = new OrmLiteDatabaseHelperDefinition();

    public OrmLiteDatabaseHelperDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext throws if Koin has no Android context.
        Context context = ModuleExtKt.androidContext(scope);
        Logger logger = LoggerFactory.getLogger(OpenHelperManager.class);
        OrmLiteSqliteOpenHelper helper;
        // Registers the helper class and obtains the shared helper under the manager's lock
        synchronized (OpenHelperManager.class) {
            // The helper class must be set before getHelper is called, because getHelper creates a
            // helper of the registered class on first use.
            OpenHelperManager.setOpenHelperClass(DatabaseHelper.class);
            // getHelper returns the same helper while it is held and raises the manager's usage
            // count, which releaseHelper lowers again.
            helper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
        }
        // The cast holds because the manager was just told to use DatabaseHelper as its helper
        // class.
        return (DatabaseHelper) helper;
    }
}
