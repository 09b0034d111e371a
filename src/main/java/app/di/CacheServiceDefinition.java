package app.di;

import functions.BinaryFunction;
import app.home2.HomeMduCache;
import params.ParameterHolder;
import provision.ProvisionChecks;
import app.home.HomeWebSource;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;
import usecase.MduUseCase;

/**
 * Builds a HomeMduCache from the registered MduUseCase and HomeWebSource.
 */
public final class CacheServiceDefinition extends ArityLambda implements BinaryFunction {
    /**
     * The class has no fields, so this one shared object serves every call.
     */
    public static final CacheServiceDefinition INSTANCE = new CacheServiceDefinition();

    public CacheServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext single = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(single, "$this$single");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so MduUseCase is resolved before HomeWebSource.
        // If the first lookup fails, the second never runs.
        return new HomeMduCache((MduUseCase) single.get(ClassReferences.classOf(MduUseCase.class), null, null), (HomeWebSource) single.get(ClassReferences.classOf(HomeWebSource.class), null, null));
    }
}
