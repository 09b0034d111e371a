package app.di;

import ak.Function1;
import app.base.ButtonCountrySelector;
import app.base.CountrySelector;
import bk.Lambda;
import bk.Reflection;
import qj.Unit;

/**
 * Registers the two country selector types, each under its own class with a null qualifier.
 */
public final class KoinStarter$CountrySelectorModule extends Lambda implements Function1 {
    public static final KoinStarter$CountrySelectorModule INSTANCE = new KoinStarter$CountrySelectorModule();

    public KoinStarter$CountrySelectorModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        vl.a_2 moduleBuilderBlock = (vl.a_2) obj;

        ButtonFactoryDefinition buttonFactoryDefinition = ButtonFactoryDefinition.INSTANCE;
        vl.a_2 dslRegisterModule = moduleBuilderBlock;
        yl.c_2 registry = dslRegisterModule.a;
        rl.c_2 options = dslRegisterModule.a(false, false);
        rj.l_2 params = rj.l_2.q;
        // Both registrations here pass 2 where every other module passes 1 in the same position.
        // Keep that value if these entries are moved.
        yl.c_2.a(registry, new rl.a_2<>(registry, Reflection.a(ButtonCountrySelector.class), null,
                buttonFactoryDefinition, 2, params, options, null,
                null, 384), false, 2);

        CountryFactoryDefinition countryFactoryDefinition = CountryFactoryDefinition.INSTANCE;
        vl.a_2 dslRegisterModule2 = moduleBuilderBlock;
        yl.c_2 registry2 = dslRegisterModule2.a;
        rl.c_2 options2 = dslRegisterModule2.a(false, false);
        yl.c_2.a(registry2, new rl.a_2<>(registry2, Reflection.a(CountrySelector.class), null,
                countryFactoryDefinition, 2, params, options2, null,
                null, 384), false, 2);

        return Unit.INSTANCE;
    }
}
