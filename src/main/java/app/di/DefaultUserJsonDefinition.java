/*
 * Koin single definition that creates an AuthUserJsonDeserializer from a LocalizedKeyResolver and
 * a GsonProvider, both taken from the scope.
 */
package app.di;

import app.home2.LocalizedKeyResolver;
import com.solvedor.com.data.mappers.jsonconverter.AuthUserJsonDeserializer;
import data.json.GsonProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultUserJsonDefinition extends Lambda implements Function2 {
    public static final DefaultUserJsonDefinition INSTANCE = new DefaultUserJsonDefinition();

    public DefaultUserJsonDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // A null argument throws NullPointerException here, ahead of both lookups.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The resolver is looked up before the GsonProvider, in the constructor's argument order.
        // Both lookups use no qualifier and no parameters, so a missing binding for either one
        // stops construction.
        return new AuthUserJsonDeserializer((LocalizedKeyResolver) scope.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), (GsonProvider) scope.get(Reflection.getOrCreateKotlinClass(GsonProvider.class), null, null));
    }
}
