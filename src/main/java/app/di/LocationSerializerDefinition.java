/*
 * Koin single definition that creates a LocationSerializer from the DateFormatters bound in the
 * scope.
 */
package app.di;

import app.battery.DateFormatters;
import com.solvedor.com.data.mappers.jsonconverter.LocationSerializer;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSerializerDefinition extends Lambda implements Function2 {
    public static final LocationSerializerDefinition INSTANCE = new LocationSerializerDefinition();

    public LocationSerializerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // A null scope or parameters object throws NullPointerException at this point.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // DateFormatters is resolved with no qualifier or parameters. Without that binding, the
        // serializer cannot be built.
        return new LocationSerializer((DateFormatters) scope.get(Reflection.getOrCreateKotlinClass(DateFormatters.class), null, null));
    }
}
