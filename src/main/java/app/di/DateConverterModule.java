/*
 * Supplies a DateConverter that uses the DateFormatters from the Koin scope; any parameters are
 * ignored.
 */
package app.di;

import com.solvedor.com.data.mappers.jsonconverter.DateConverter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.battery.DateFormatters;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DateConverterModule extends Lambda implements Function2 {
    public static final DateConverterModule INSTANCE = new DateConverterModule();

    public DateConverterModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The formatters come from their own definition, so a missing DateFormatters makes this
        // resolution fail before the converter exists.
        return new DateConverter((DateFormatters) scope.get(Reflection.getOrCreateKotlinClass(DateFormatters.class), null, null));
    }
}
