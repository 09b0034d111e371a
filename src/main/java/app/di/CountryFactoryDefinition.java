package app.di;

import com.solvedor.com.data.model.Country;

import app.base.CountrySelector;
import app.home2.CountryResolver;

public final class CountryFactoryDefinition extends bk.i implements ak.p_2 {
    public static final CountryFactoryDefinition INSTANCE = new CountryFactoryDefinition();

    public CountryFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        // The label names two parts. The listener comes from this call and the initial country
        // from b() below.
        CountrySelector.OnCountrySelectedListener onCountrySelectedListener = (CountrySelector.OnCountrySelectedListener) a5.b_2.h(scope, "$this$factory", parametersHolder, "$dstr$listener$initialCountry");
        Country country = (Country) parametersHolder.b();
        // The country is passed as given, so a null initial country reaches CountrySelector
        // unchanged.
        return new CountrySelector(
                (CountryResolver) scope.b(bk.q_2.a(CountryResolver.class), null, null), onCountrySelectedListener, country);
    }
}
