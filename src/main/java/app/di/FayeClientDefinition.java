package app.di;

import app.socket2.FayeClient;

public final class FayeClientDefinition extends bk.i implements ak.p_2 {
    public static final FayeClientDefinition INSTANCE = new FayeClientDefinition();

    public FayeClientDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // FayeClient takes no collaborators, so each call of g yields an independent new instance.
        return new FayeClient();
    }
}
