package app.di;

import app.dashboard2.HomeDataSource;
import app.dashboard2.HomeRepository;
import functions.BinaryFunction;
import params.ParameterHolder;
import app.provision.KoinResolver;
import runtime.ArityLambda;
import scope.RequestContext;

/**
 * Exposes the object registered for HomeRepository as a HomeDataSource.
 */
public final class HomeDataSourceDefinition extends ArityLambda implements BinaryFunction {
    public static final HomeDataSourceDefinition INSTANCE = new HomeDataSourceDefinition();

    public HomeDataSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Resolution is by HomeRepository.class. If that object does not implement HomeDataSource,
        // the cast throws ClassCastException.
        return (HomeDataSource) KoinResolver.resolve((RequestContext) receiver, "$this$single", (ParameterHolder) parameters, "it", HomeRepository.class, null, null);
    }
}
