/*
 * Module body that registers two factory definitions in the module's root scope:
 * ButtonCountrySelector built by ButtonFactoryDefinition, and CountrySelector built by
 * CountryFactoryDefinition. Because they are factories, every get creates a fresh instance instead
 * of returning a shared one. KoinStarter wraps this body into countrySelectorModule, which start
 * loads after the feature, view model and helper modules.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import app.base.ButtonCountrySelector;
import app.base.CountrySelector;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.definition.Callbacks;
import java.util.List;
import java.util.Collections;
import kotlin.reflect.KClass;

public final class KoinStarter$CountrySelectorModule extends Lambda implements Function1 {
    public static final KoinStarter$CountrySelectorModule INSTANCE = new KoinStarter$CountrySelectorModule();

    public KoinStarter$CountrySelectorModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module moduleBuilderBlock = (Module) obj;

        ButtonFactoryDefinition buttonFactoryDefinition = ButtonFactoryDefinition.INSTANCE;
        Module dslRegisterModule = moduleBuilderBlock;
        ScopeDefinition registry = dslRegisterModule.getRootScope();
        // Both flags are off: the first false keeps override off and the second keeps
        // create-at-start off. A second definition with the same type and qualifier is then
        // rejected, not swapped in.
        Options options = dslRegisterModule.makeOptions(false, false);
        // An empty list means the definition answers only to its primary type, not to extra bound
        // types. The second registration below reuses this same list.
        List<KClass<?>> params = Collections.emptyList();
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(ButtonCountrySelector.class), null,
                buttonFactoryDefinition, Kind.Factory, params, options, new Properties(),
                new Callbacks<>()), false);

        CountryFactoryDefinition countryFactoryDefinition = CountryFactoryDefinition.INSTANCE;
        Module dslRegisterModule2 = moduleBuilderBlock;
        ScopeDefinition registry2 = dslRegisterModule2.getRootScope();
        Options options2 = dslRegisterModule2.makeOptions(false, false);
        registry2.save(new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(CountrySelector.class), null,
                countryFactoryDefinition, Kind.Factory, params, options2, new Properties(),
                new Callbacks<>()), false);

        // Returning Unit ends the module block; the two definitions already saved stay in the
        // module's root scope definition.
        return Unit.INSTANCE;
    }
}
