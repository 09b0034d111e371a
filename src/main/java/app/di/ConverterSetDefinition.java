package app.di;

import android.content.Context;

import com.solvedor.com.data.mappers.jsonconverter.AuthUserJsonDeserializer;
import com.solvedor.com.data.mappers.jsonconverter.DateConverter;
import com.solvedor.com.data.mappers.jsonconverter.DateTimeConverter;
import com.solvedor.com.data.mappers.jsonconverter.FollowMeDeserializer;

import network.ApiServiceFactory;
import network.HeadersInterceptor;

/**
 * Builds ApiServiceFactory, whose createService produces InstallationReportApi in another
 * definition.
 */
public final class ConverterSetDefinition extends bk.i implements ak.p_2 {
    public static final ConverterSetDefinition INSTANCE = new ConverterSetDefinition();

    public ConverterSetDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // Order follows ApiServiceFactory's constructor: context, headers interceptor, then four
        // JSON converters. The lookups run left to right, and an exception from one skips the
        // rest.
        return new ApiServiceFactory(
                (Context) scope.b(bk.q_2.a(Context.class), null, null),
                (HeadersInterceptor) scope.b(bk.q_2.a(HeadersInterceptor.class), null, null),
                (DateConverter) scope.b(bk.q_2.a(DateConverter.class), null, null),
                (DateTimeConverter) scope.b(bk.q_2.a(DateTimeConverter.class), null, null),
                (FollowMeDeserializer) scope.b(bk.q_2.a(FollowMeDeserializer.class), null, null),
                (AuthUserJsonDeserializer) scope.b(bk.q_2.a(AuthUserJsonDeserializer.class), null, null));
    }
}
