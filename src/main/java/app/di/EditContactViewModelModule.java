/*
 * Creates a TrusteesPresenter from three values the caller supplies plus the TrusteeRepository
 * from the scope. It mirrors AddContactPresenterModule but adds a session flag and builds a
 * different presenter class.
 */
package app.di;

import app.followme2.TrusteesPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.home2.TrusteeRepository;
import app.presentation.SettingsView2;

public final class EditContactViewModelModule extends Lambda implements Function2 {
    public static final EditContactViewModelModule INSTANCE = new EditContactViewModelModule();

    public EditContactViewModelModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // The parameters are positional: the view first, then the add-contact flag, then the
        // session flag.
        Intrinsics.checkNotNullParameter(parametersHolder, "$dstr$view$showAddContact$isSessionRunning");
        SettingsView2 view = (SettingsView2) parametersHolder.component1();
        boolean showAddContact = ((Boolean) parametersHolder.component2()).booleanValue();
        // The third parameter has to be supplied as a non-null Boolean; if it is missing or null,
        // the call fails.
        boolean isSessionRunning = ((Boolean) parametersHolder.component3()).booleanValue();
        return new TrusteesPresenter((TrusteeRepository) scope.get(Reflection.getOrCreateKotlinClass(TrusteeRepository.class), null, null), view, showAddContact, isSessionRunning);
    }
}
