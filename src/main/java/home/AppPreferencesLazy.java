/*
 * Kotlin Function0 used as a lazy initializer. Each invoke looks up an AppPreferencesSource in the
 * root Koin scope of the given component, passing null for both the qualifier and the parameters.
 */
package home;

import app.prefs.AppPreferencesSource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;

public final class AppPreferencesLazy extends Lambda implements Function0 {
    public final KoinComponent scope;

    public AppPreferencesLazy(KoinComponent scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        return this.scope.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, null);
    }
}
