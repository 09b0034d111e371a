/*
 * Koin definition that returns a LinkupApiV2 implementation generated by the Retrofit instance
 * resolved from the invoking scope; the definition parameters are ignored.
 */
package app.di;

import app.linkup2.LinkupApiV2;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class SenseApiDefinition extends Lambda implements Function2 {
    public static final SenseApiDefinition INSTANCE = new SenseApiDefinition();

    public SenseApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Object create = ((Retrofit) ((Scope) receiver).get(Retrofit.class, null, null)).create(LinkupApiV2.class);
        // This fails fast if create returned null; the quoted string is only the label used in
        // that failure message.
        Intrinsics.checkNotNullExpressionValue(create, "get<Retrofit>().create(SenseApiV2::class.java)");
        return (LinkupApiV2) create;
    }
}
