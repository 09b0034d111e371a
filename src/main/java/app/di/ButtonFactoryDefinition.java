/*
 * Factory definition that builds a ButtonCountrySelector. It combines two values supplied by the
 * caller, the button view and a selection listener, with the Android context and a CountryResolver
 * from the scope.
 */
package app.di;

import com.solvedor.com.presentation.view.customview.CombinedButtonSimple;

import app.base.ButtonCountrySelector;
import app.base.CountrySelector;
import app.home2.CountryResolver;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;

public final class ButtonFactoryDefinition extends Lambda implements Function2 {
    public static final ButtonFactoryDefinition INSTANCE = new ButtonFactoryDefinition();

    public ButtonFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // Parameters are read by position: the button must be first and the listener second. If
        // they are swapped, the cast throws ClassCastException.
        CombinedButtonSimple combinedButtonSimple = (CombinedButtonSimple) parametersHolder.component1();
        CountrySelector.OnCountrySelectedListener onCountrySelectedListener = (CountrySelector.OnCountrySelectedListener) parametersHolder.component2();
        // The caller's two values go last, after the resolved context and resolver.
        return new ButtonCountrySelector(
                ModuleExtKt.androidContext(scope),
                (CountryResolver) scope.get(Reflection.getOrCreateKotlinClass(CountryResolver.class), null, null), combinedButtonSimple, onCountrySelectedListener);
    }
}
