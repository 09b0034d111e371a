/*
 * Koin definition that builds a DateTimeConverter over the DateFormatters resolved from the scope,
 * tying this converter to whatever DateFormatters the scope provides.
 */
package app.di;

import com.solvedor.com.data.mappers.jsonconverter.DateTimeConverter;
import app.battery.DateFormatters;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class DateTimeConverterDefinition extends Lambda implements Function2 {
    public static final DateTimeConverterDefinition INSTANCE = new DateTimeConverterDefinition();

    public DateTimeConverterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier and no parameters are passed to get, so the default DateFormatters binding
        // is used and the definition parameters received here are not forwarded.
        return new DateTimeConverter((DateFormatters) single.get(Reflection.getOrCreateKotlinClass(DateFormatters.class), null, null));
    }
}
