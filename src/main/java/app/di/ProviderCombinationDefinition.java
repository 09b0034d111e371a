package app.di;

import app.dashboard2.HomeDataSource;
import app.home.HomeDataHolder;
import app.home2.HomeRepository;
import app.home2.ImpRepository2;

public final class ProviderCombinationDefinition extends bk.i implements ak.p_2 {
    public static final ProviderCombinationDefinition INSTANCE = new ProviderCombinationDefinition();

    public ProviderCombinationDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        // HomeDataHolder is obtained before the data source and ImpRepository2 lookups below, even
        // though it is the constructor's second argument.
        HomeDataHolder homeDataHolder = (HomeDataHolder) a5.a_2.k(scope, "$this$single", (wl.a_2) parameters, "it", HomeDataHolder.class, null, null);
        return new HomeRepository((HomeDataSource) scope.b(bk.q_2.a(HomeDataSource.class), null, null),
                homeDataHolder,
                (ImpRepository2) scope.b(bk.q_2.a(ImpRepository2.class), null, null));
    }
}
