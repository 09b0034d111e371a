package home;

import preferences.AppPreferencesSource;

/**
 * Each call to b looks up AppPreferencesSource in the scope's Koin container. The qualifier and
 * parameters are ignored.
 */
public final class AppPreferencesLazy extends bk.i implements ak.a_2 {
    public final pl.d_2 scope;

    public AppPreferencesLazy(pl.d_2 scope, xl.a_2 qualifier, ak.a_2 parameters) {
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object b() {
        return this.scope.getKoin().a.g().b(bk.q_2.a(AppPreferencesSource.class), null, null);
    }
}
