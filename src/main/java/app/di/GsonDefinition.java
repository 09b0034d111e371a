package app.di;

import com.google.gson.Gson;

public final class GsonDefinition extends bk.i implements ak.p_2 {
    public static final GsonDefinition INSTANCE = new GsonDefinition();

    public GsonDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // A bare Gson uses library defaults: no custom type adapters, and null fields are left out
        // when serialising.
        return new Gson();
    }
}
