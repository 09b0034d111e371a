package app.di;

import com.solvedor.com.data.mappers.jsonconverter.DateConverter;
import com.solvedor.com.data.mappers.jsonconverter.DateTimeConverter;
import com.solvedor.com.data.mappers.jsonconverter.LocationSerializer;
import functions.BinaryFunction;
import data.json.GsonProvider;
import params.ParameterHolder;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;

/**
 * Builds a GsonProvider from the registered date, date-time and location converters.
 */
public final class JsonConvertersDefinition extends ArityLambda implements BinaryFunction {
    public static final JsonConvertersDefinition INSTANCE = new JsonConvertersDefinition();

    public JsonConvertersDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext single = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(single, "$this$single");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // Argument order must match the GsonProvider constructor: DateConverter,
        // DateTimeConverter, LocationSerializer. DateTimeConverter itself needs DateFormatters
        // (see DateTimeConverterDefinition).
        return new GsonProvider((DateConverter) single.get(ClassReferences.classOf(DateConverter.class), null, null), (DateTimeConverter) single.get(ClassReferences.classOf(DateTimeConverter.class), null, null), (LocationSerializer) single.get(ClassReferences.classOf(LocationSerializer.class), null, null));
    }
}
