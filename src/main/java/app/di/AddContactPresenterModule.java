/*
 * Builds a TrusteesPresenter2 from two values the caller supplies and one repository looked up in
 * the Koin scope.
 */
package app.di;

import app.helpme2.TrusteesPresenter2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.home2.TrusteeRepository;
import app.presentation.SettingsView2;

/**
 * Koin calls invoke with the scope as the first argument and the definition parameters as the
 * second; super(2) fixes that arity.
 */
public final class AddContactPresenterModule extends Lambda implements Function2 {
    public static final AddContactPresenterModule INSTANCE = new AddContactPresenterModule();

    public AddContactPresenterModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "$dstr$view$showAddContact");
        SettingsView2 view = (SettingsView2) parametersHolder.component1();
        // The second parameter must be a non-null Boolean, because unboxing a null throws before
        // any presenter is built.
        boolean showAddContact = ((Boolean) parametersHolder.component2()).booleanValue();
        // Resolves the default TrusteeRepository with no qualifier and no extra parameters; Koin
        // fails the lookup if no such definition is registered.
        return new TrusteesPresenter2((TrusteeRepository) scope.get(Reflection.getOrCreateKotlinClass(TrusteeRepository.class), null, null), view, showAddContact);
    }
}
