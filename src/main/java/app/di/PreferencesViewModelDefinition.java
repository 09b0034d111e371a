package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import info.ScreenInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.TutorialViewModel;

/**
 * Builds the TutorialViewModel around the registered ScreenInfo.
 */
public final class PreferencesViewModelDefinition extends Lambda implements Function2 {
    public static final PreferencesViewModelDefinition INSTANCE = new PreferencesViewModelDefinition();

    public PreferencesViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new view model is created per invocation. Only ScreenInfo is looked up, and the
        // holder's contents are not read.
        return new TutorialViewModel((ScreenInfo) viewModel.get(Reflection.getOrCreateKotlinClass(ScreenInfo.class), null, null));
    }
}
