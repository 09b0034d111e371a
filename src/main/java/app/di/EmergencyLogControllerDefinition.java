package app.di;

import android.content.Context;
import app.lifecycle.AppPreferencesSource;
import emergency.linkup.EmergencyLogController;

/**
 * Builds emergency.linkup.EmergencyLogController; LinkupLoggerDefinition requests
 * app.linkup.log.EmergencyLogController, a separate type with the same simple name.
 */
public final class EmergencyLogControllerDefinition extends bk.i implements ak.p_2 {
    public static final EmergencyLogControllerDefinition INSTANCE = new EmergencyLogControllerDefinition();

    public EmergencyLogControllerDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        return new EmergencyLogController((Context) scope.b(bk.q_2.a(Context.class), null, null), (AppPreferencesSource) scope.b(bk.q_2.a(AppPreferencesSource.class), null, null));
    }
}
