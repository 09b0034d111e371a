package app.di;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import app.dao.WldDao;
import functions.BinaryFunction;
import params.ParameterHolder;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;

/**
 * Builds a WldDao from the Android context and the registered DatabaseHelper.
 */
public final class DatabaseSyncStoreDefinition extends ArityLambda implements BinaryFunction {
    public static final DatabaseSyncStoreDefinition INSTANCE = new DatabaseSyncStoreDefinition();

    public DatabaseSyncStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext single = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(single, "$this$single");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // The context is obtained before the helper lookup, and both go straight to the
        // constructor.
        return new WldDao(ProvisionChecks.androidContext(single), (DatabaseHelper) single.get(ClassReferences.classOf(DatabaseHelper.class), null, null));
    }
}
