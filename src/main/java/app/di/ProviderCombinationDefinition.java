/*
 * Builds a HomeRepository from a home data source, a home data holder and an ImpRepository2 taken
 * from the scope.
 */
package app.di;

import app.dashboard2.HomeDataSource;
import app.home.HomeDataHolder;
import app.home2.HomeRepository;
import app.home2.ImpRepository2;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProviderCombinationDefinition extends Lambda implements Function2 {
    public static final ProviderCombinationDefinition INSTANCE = new ProviderCombinationDefinition();

    public ProviderCombinationDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // HomeDataHolder is fetched before the other two, so it is created first when none exist
        // yet. It is looked up by its Java class.
        HomeDataHolder homeDataHolder = (HomeDataHolder) scope.get(HomeDataHolder.class, null, null);
        // ResolverDefinition looks up this same HomeRepository type to serve HomesRepository.
        return new HomeRepository((HomeDataSource) scope.get(Reflection.getOrCreateKotlinClass(HomeDataSource.class), null, null),
                homeDataHolder,
                (ImpRepository2) scope.get(Reflection.getOrCreateKotlinClass(ImpRepository2.class), null, null));
    }
}
