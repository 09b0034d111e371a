/*
 * Creates the LinkupApiV3 implementation from the Retrofit resolved in the Koin scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.linkup2.LinkupApiV3;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class SenseApiModule extends Lambda implements Function2 {
    public static final SenseApiModule INSTANCE = new SenseApiModule();

    public SenseApiModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Retrofit.create returns a new dynamic proxy for the interface on each call, all sharing
        // the same Retrofit configuration.
        Object create = ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(LinkupApiV3.class);
        // Throws if create returned null; the string is only the exception message.
        Intrinsics.checkNotNullExpressionValue(create, "get<Retrofit>().create(SenseApiV3::class.java)");
        return (LinkupApiV3) create;
    }
}
