/*
 * Koin single definition that creates a LinkupLogger. It passes a Context, the app.linkup.log
 * EmergencyLogController (a different class from the emergency.linkup one), the app name from
 * string resources, a fixed string and the fixed number 688.
 */
package app.di;

import android.content.Context;
import app.linkup.log.EmergencyLogController;
import app.linkup.log.LinkupLogger;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class LinkupLoggerDefinition extends Lambda implements Function2 {
    public static final LinkupLoggerDefinition INSTANCE = new LinkupLoggerDefinition();

    public LinkupLoggerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // A null scope or parameters object throws NullPointerException here.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Context is resolved as a scope binding, while the app name below is read through
        // androidContext. Both paths need a context to be available.
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        EmergencyLogController logController = (EmergencyLogController) scope.get(Reflection.getOrCreateKotlinClass(EmergencyLogController.class), null, null);
        String appName = ModuleExtKt.androidContext(scope).getString(com.solvedor.com.R.string.app_name);
        // If getString returned null, this throws NullPointerException instead of passing null to
        // the logger.
        Intrinsics.checkNotNullExpressionValue(appName, "androidContext().getString(R.string.app_name)");
        // The last two arguments are literals, so changing them means editing this line.
        return new LinkupLogger(context, logController, appName, "5.9.1 live", 688);
    }
}
