package app.di;

import functions.BinaryFunction;
import params.ParameterHolder;
import prefs.AppPreferencesSource;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import scope.RequestContext;

/**
 * Builds AppPreferencesSource from the Android context alone; nothing else is looked up in the
 * container.
 */
public final class AppPreferencesDefinition extends ArityLambda implements BinaryFunction {
    public static final AppPreferencesDefinition INSTANCE = new AppPreferencesDefinition();

    public AppPreferencesDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext single = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(single, "$this$single");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // The context is obtained only after both argument checks have run.
        return new AppPreferencesSource(ProvisionChecks.androidContext(single));
    }
}
