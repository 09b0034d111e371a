package app.di;

import app.core.LocaleResolver;
import app.battery.DateFormatters;
import functions.BinaryFunction;
import app.home2.LocalizedKeyResolver;
import params.ParameterHolder;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;

/**
 * Builds DateFormatters from the LocalizedKeyResolver and the LocaleResolver.
 */
public final class DateFormattersDefinition extends ArityLambda implements BinaryFunction {
    public static final DateFormattersDefinition INSTANCE = new DateFormattersDefinition();

    public DateFormattersDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext single = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(single, "$this$single");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // Several definitions here look up DateFormatters, so both of its dependencies must be
        // resolvable before any of them can be built.
        return new DateFormatters((LocalizedKeyResolver) single.get(ClassReferences.classOf(LocalizedKeyResolver.class), null, null), (LocaleResolver) single.get(ClassReferences.classOf(LocaleResolver.class), null, null));
    }
}
