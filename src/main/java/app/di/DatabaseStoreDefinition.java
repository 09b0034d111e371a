package app.di;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import app.dao.ImpObservableDao;
import functions.BinaryFunction;
import params.ParameterHolder;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;

/**
 * Two-argument definition that builds an ImpObservableDao from the Android context and the
 * registered DatabaseHelper.
 */
public final class DatabaseStoreDefinition extends ArityLambda implements BinaryFunction {
    public static final DatabaseStoreDefinition INSTANCE = new DatabaseStoreDefinition();

    public DatabaseStoreDefinition() {
        // The arity must match the two-argument invoke below.
        super(2);
    }

    /**
     * The receiver must be a RequestContext and the parameters a ParameterHolder, or the casts
     * throw ClassCastException.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext single = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        // Both arguments go through checkNotNullParameter before any lookup runs.
        ProvisionChecks.checkNotNullParameter(single, "$this$single");
        ProvisionChecks.checkNotNullParameter(it, "it");
        return new ImpObservableDao(ProvisionChecks.androidContext(single), (DatabaseHelper) single.get(ClassReferences.classOf(DatabaseHelper.class), null, null));
    }
}
