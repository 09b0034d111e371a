package app.di;

import com.solvedor.com.data.mappers.jsonconverter.DateTimeConverter;
import app.battery.DateFormatters;
import functions.BinaryFunction;
import params.ParameterHolder;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;

/**
 * Builds a DateTimeConverter, the type JsonConvertersDefinition looks up, from the registered
 * DateFormatters.
 */
public final class DateTimeConverterDefinition extends ArityLambda implements BinaryFunction {
    public static final DateTimeConverterDefinition INSTANCE = new DateTimeConverterDefinition();

    public DateTimeConverterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext single = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(single, "$this$single");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // DateFormatters must be resolvable here, and it in turn needs LocalizedKeyResolver and
        // LocaleResolver (see DateFormattersDefinition).
        return new DateTimeConverter((DateFormatters) single.get(ClassReferences.classOf(DateFormatters.class), null, null));
    }
}
