/*
 * Supplies a FollowMeDeserializer that uses the GsonProvider from the Koin scope.
 */
package app.di;

import com.solvedor.com.data.mappers.jsonconverter.FollowMeDeserializer;
import data.json.GsonProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FollowMeDeserializerModule extends Lambda implements Function2 {
    /**
     * Shared, stateless function object; every resolution runs the same invoke.
     */
    public static final FollowMeDeserializerModule INSTANCE = new FollowMeDeserializerModule();

    public FollowMeDeserializerModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // GsonProvider is looked up by type with no qualifier, so resolution fails if that
        // definition is absent.
        return new FollowMeDeserializer((GsonProvider) scope.get(Reflection.getOrCreateKotlinClass(GsonProvider.class), null, null));
    }
}
