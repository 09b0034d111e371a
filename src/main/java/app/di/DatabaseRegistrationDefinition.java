/*
 * Koin definition that creates a SettingsStore from the AppPreferencesSource in scope. As a side
 * effect, it hands that same store to the scope's DatabaseHelper before returning it.
 */
package app.di;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import app.core.SettingsStore;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.prefs.AppPreferencesSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseRegistrationDefinition extends Lambda implements Function2 {
    public static final DatabaseRegistrationDefinition INSTANCE = new DatabaseRegistrationDefinition();

    public DatabaseRegistrationDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The store must exist before the helper is touched, because the helper's
        // stringsUpdateState field is set to this exact instance; the object returned and the
        // object the helper holds are one and the same.
        SettingsStore store = new SettingsStore((AppPreferencesSource) single.get(Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, null));
        // The database helper keeps a reference to the created store
        ((DatabaseHelper) single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null)).stringsUpdateState = store;
        return store;
    }
}
