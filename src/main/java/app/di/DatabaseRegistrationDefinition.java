package app.di;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import app.core.SettingsStore;
import functions.BinaryFunction;
import params.ParameterHolder;
import prefs.AppPreferencesSource;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;

/**
 * Builds a SettingsStore and also attaches it to the registered DatabaseHelper.
 */
public final class DatabaseRegistrationDefinition extends ArityLambda implements BinaryFunction {
    public static final DatabaseRegistrationDefinition INSTANCE = new DatabaseRegistrationDefinition();

    public DatabaseRegistrationDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext single = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(single, "$this$single");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // The store is created first so the same instance is both attached and returned.
        SettingsStore store = new SettingsStore((AppPreferencesSource) single.get(ClassReferences.classOf(AppPreferencesSource.class), null, null));
        // The database helper keeps a reference to the created store
        ((DatabaseHelper) single.get(ClassReferences.classOf(DatabaseHelper.class), null, null)).stringsUpdateState = store;
        // A repeat invocation replaces the helper's reference with the newer store, and the
        // earlier store is no longer attached.
        return store;
    }
}
