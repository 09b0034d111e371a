package app.di;

import functions.BinaryFunction;
import app.home2.AppConfigCache;
import params.ParameterHolder;
import app.provision.KoinResolver;
import runtime.ArityLambda;
import scope.RequestContext;

/**
 * Supplies the app config held by the registered AppConfigCache.
 */
public final class ProviderDefinition extends ArityLambda implements BinaryFunction {
    public static final ProviderDefinition INSTANCE = new ProviderDefinition();

    public ProviderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // getAppConfig is read on each invocation, so the value is whatever the cache holds at
        // that moment.
        return ((AppConfigCache) KoinResolver.resolve((RequestContext) receiver, "$this$factory", (ParameterHolder) parameters, "it", AppConfigCache.class, null, null)).getAppConfig();
    }
}
