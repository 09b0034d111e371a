package app.di;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import app.dao.AlarmDao;
import functions.BinaryFunction;
import params.ParameterHolder;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;

/**
 * Builds an AlarmDao from the registered DatabaseHelper alone.
 */
public final class DatabaseChangeStoreDefinition extends ArityLambda implements BinaryFunction {
    public static final DatabaseChangeStoreDefinition INSTANCE = new DatabaseChangeStoreDefinition();

    public DatabaseChangeStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext single = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(single, "$this$single");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // Unlike ImpObservableDao and WldDao, AlarmDao receives no Android context, only the
        // helper.
        return new AlarmDao((DatabaseHelper) single.get(ClassReferences.classOf(DatabaseHelper.class), null, null));
    }
}
