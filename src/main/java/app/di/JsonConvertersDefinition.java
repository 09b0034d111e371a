/*
 * Koin definition that builds a GsonProvider from three converters resolved from the scope:
 * DateConverter, DateTimeConverter and LocationSerializer. JSON handling therefore uses the
 * converters the scope binds.
 */
package app.di;

import com.solvedor.com.data.mappers.jsonconverter.DateConverter;
import com.solvedor.com.data.mappers.jsonconverter.DateTimeConverter;
import com.solvedor.com.data.mappers.jsonconverter.LocationSerializer;
import org.koin.core.scope.Scope;
import data.json.GsonProvider;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class JsonConvertersDefinition extends Lambda implements Function2 {
    public static final JsonConvertersDefinition INSTANCE = new JsonConvertersDefinition();

    public JsonConvertersDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The converters are fetched in constructor order: date, then date-time, then location.
        // The shown DateTimeConverter definition depends on DateFormatters, which in turn needs
        // two resolvers, so this single lookup can trigger that whole chain.
        return new GsonProvider((DateConverter) single.get(Reflection.getOrCreateKotlinClass(DateConverter.class), null, null), (DateTimeConverter) single.get(Reflection.getOrCreateKotlinClass(DateTimeConverter.class), null, null), (LocationSerializer) single.get(Reflection.getOrCreateKotlinClass(LocationSerializer.class), null, null));
    }
}
