package app.di;

import com.solvedor.com.presentation.view.customview.CombinedButtonSimple;

import app.base.ButtonCountrySelector;
import app.base.CountrySelector;
import app.home2.CountryResolver;

public final class ButtonFactoryDefinition extends bk.i implements ak.p_2 {
    public static final ButtonFactoryDefinition INSTANCE = new ButtonFactoryDefinition();

    public ButtonFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        // The label names two parts. The button comes from this call and the listener from b() on
        // the next line.
        CombinedButtonSimple combinedButtonSimple = (CombinedButtonSimple) a5.b_2.h(scope, "$this$factory", parametersHolder, "$dstr$button$listener");
        CountrySelector.OnCountrySelectedListener onCountrySelectedListener = (CountrySelector.OnCountrySelectedListener) parametersHolder.b();
        // The Context and the CountryResolver lookup come first, followed by the caller-given
        // button and listener.
        return new ButtonCountrySelector(
                a5.c_2.e(scope),
                (CountryResolver) scope.b(bk.q_2.a(CountryResolver.class), null, null), combinedButtonSimple, onCountrySelectedListener);
    }
}
