/*
 * Builds the ApiServiceFactory singleton from a context, the header interceptor and four JSON
 * converters taken from the scope. ResolvedFromFactoryDefinition resolves this factory to create
 * InstallationReportApi, so the interceptor and converters chosen here shape that service.
 */
package app.di;

import android.content.Context;

import com.solvedor.com.data.mappers.jsonconverter.AuthUserJsonDeserializer;
import com.solvedor.com.data.mappers.jsonconverter.DateConverter;
import com.solvedor.com.data.mappers.jsonconverter.DateTimeConverter;
import com.solvedor.com.data.mappers.jsonconverter.FollowMeDeserializer;

import network.ApiServiceFactory;
import network.HeadersInterceptor;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ConverterSetDefinition extends Lambda implements Function2 {
    public static final ConverterSetDefinition INSTANCE = new ConverterSetDefinition();

    public ConverterSetDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // If HeadersInterceptor comes from ContextBooleanDefinition, resolving it here also needs
        // a Context, date formatters and an auth token store. All of them must therefore be bound
        // before this factory can be built.
        return new ApiServiceFactory(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (HeadersInterceptor) scope.get(Reflection.getOrCreateKotlinClass(HeadersInterceptor.class), null, null),
                (DateConverter) scope.get(Reflection.getOrCreateKotlinClass(DateConverter.class), null, null),
                (DateTimeConverter) scope.get(Reflection.getOrCreateKotlinClass(DateTimeConverter.class), null, null),
                (FollowMeDeserializer) scope.get(Reflection.getOrCreateKotlinClass(FollowMeDeserializer.class), null, null),
                (AuthUserJsonDeserializer) scope.get(Reflection.getOrCreateKotlinClass(AuthUserJsonDeserializer.class), null, null));
    }
}
