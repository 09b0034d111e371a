package app.di;

import android.content.Context;
import app.linkup.log.EmergencyLogController;
import app.linkup.log.LinkupLogger;

public final class LinkupLoggerDefinition extends bk.i implements ak.p_2 {
    public static final LinkupLoggerDefinition INSTANCE = new LinkupLoggerDefinition();

    public LinkupLoggerDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        Context context = (Context) scope.b(bk.q_2.a(Context.class), null, null);
        // This is app.linkup.log.EmergencyLogController, not the emergency.linkup class built by
        // EmergencyLogControllerDefinition.
        EmergencyLogController logController = (EmergencyLogController) scope.b(bk.q_2.a(EmergencyLogController.class), null, null);
        // The app name comes from the app_name string resource.
        String appName = a5.c_2.e(scope).getString(com.solvedor.com.R.string.app_name);
        a5.c_2.o(appName, "androidContext().getString(R.string.app_name)");
        // The version label and number are fixed literals, so changing them means editing this
        // line by hand.
        return new LinkupLogger(context, logController, appName, "5.9.1 live", 688);
    }
}
