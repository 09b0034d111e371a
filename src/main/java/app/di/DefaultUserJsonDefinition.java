package app.di;

import app.home2.LocalizedKeyResolver;
import com.solvedor.com.data.mappers.jsonconverter.AuthUserJsonDeserializer;
import data.json.GsonProvider;

/**
 * Produces an AuthUserJsonDeserializer from a LocalizedKeyResolver and a GsonProvider, in that
 * constructor order.
 */
public final class DefaultUserJsonDefinition extends bk.i implements ak.p_2 {
    public static final DefaultUserJsonDefinition INSTANCE = new DefaultUserJsonDefinition();

    public DefaultUserJsonDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        return new AuthUserJsonDeserializer((LocalizedKeyResolver) scope.b(bk.q_2.a(LocalizedKeyResolver.class), null, null), (GsonProvider) scope.b(bk.q_2.a(GsonProvider.class), null, null));
    }
}
