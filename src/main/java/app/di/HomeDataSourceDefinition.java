/*
 * Koin definition that returns the scope's HomeRepository typed as HomeDataSource instead of
 * building a new object.
 */
package app.di;

import app.dashboard2.HomeDataSource;
import app.dashboard2.HomeRepository;
import app.provision.KoinResolver;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HomeDataSourceDefinition extends Lambda implements Function2 {
    public static final HomeDataSourceDefinition INSTANCE = new HomeDataSourceDefinition();

    public HomeDataSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // No null checks run here, and the cast throws ClassCastException if the lookup result is
        // not a HomeDataSource.
        return (HomeDataSource) ((Scope) receiver).get(HomeRepository.class, null, null);
    }
}
