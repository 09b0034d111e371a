/*
 * Factory definition that makes a CountrySelector from a listener and a Country supplied by the
 * caller, plus the scope's CountryResolver.
 */
package app.di;

import com.solvedor.com.data.model.Country;

import app.base.CountrySelector;
import app.home2.CountryResolver;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CountryFactoryDefinition extends Lambda implements Function2 {
    public static final CountryFactoryDefinition INSTANCE = new CountryFactoryDefinition();

    public CountryFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // The listener is expected first and the Country second. ButtonFactoryDefinition, by
        // contrast, takes the listener as its second value.
        CountrySelector.OnCountrySelectedListener onCountrySelectedListener = (CountrySelector.OnCountrySelectedListener) parametersHolder.component1();
        Country country = (Country) parametersHolder.component2();
        // The resolver is passed first, followed by the two caller values in the same order they
        // were read.
        return new CountrySelector(
                (CountryResolver) scope.get(Reflection.getOrCreateKotlinClass(CountryResolver.class), null, null), onCountrySelectedListener, country);
    }
}
