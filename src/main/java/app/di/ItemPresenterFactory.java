/*
 * Creates a CountryFormState from the scope's CountryResolver and LocalizedKeyResolver; the
 * parameters object is not read.
 */
package app.di;

import app.home2.CountryResolver;
import app.home2.LocalizedKeyResolver;
import app.installer.CountryFormState;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ItemPresenterFactory extends Lambda implements Function2 {
    public static final ItemPresenterFactory INSTANCE = new ItemPresenterFactory();

    public ItemPresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        CountryFormState countryFormState;
        Scope $this$factory = (Scope) receiver;
        LocalizedKeyResolver localizedKeyResolver = (LocalizedKeyResolver) $this$factory.get(LocalizedKeyResolver.class, null, null);
        // The localized key resolver is fetched first but passed second. CountryResolver is looked
        // up inline by Kotlin class and passed first.
        countryFormState = new CountryFormState((CountryResolver) $this$factory.get(Reflection.getOrCreateKotlinClass(CountryResolver.class), null, null), localizedKeyResolver);
        return countryFormState;
    }
}
