package app.di;

import functions.BinaryFunction;
import params.ParameterHolder;
import prefs.PreferencesStore;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;
import settings.PreferencesViewModel;

/**
 * Builds PreferencesViewModel around the registered PreferencesStore.
 */
public final class PreferencesViewModelDefinition extends ArityLambda implements BinaryFunction {
    public static final PreferencesViewModelDefinition INSTANCE = new PreferencesViewModelDefinition();

    public PreferencesViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext viewModel = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(viewModel, "$this$viewModel");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // A new view model is created per invocation. Only PreferencesStore is looked up, and the
        // holder's contents are not read.
        return new PreferencesViewModel((PreferencesStore) viewModel.get(ClassReferences.classOf(PreferencesStore.class), null, null));
    }
}
