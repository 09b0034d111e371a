package app.di;

import app.home2.CountryResolver;
import app.home2.LocalizedKeyResolver;
import app.installer.CountryFormState;
import app.provision.KoinResolver;

public final class ItemPresenterFactory extends bk.i implements ak.p_2 {
    public static final ItemPresenterFactory INSTANCE = new ItemPresenterFactory();

    public ItemPresenterFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        CountryFormState countryFormState;
        yl.a_2 $this$factory = (yl.a_2) receiver;
        // Only LocalizedKeyResolver goes through KoinResolver.getChecked with params.
        // CountryResolver is looked up afterwards but is the first CountryFormState argument.
        LocalizedKeyResolver localizedKeyResolver = (LocalizedKeyResolver) KoinResolver.getChecked($this$factory, "$this$factory", (wl.a_2) params, "it", LocalizedKeyResolver.class, null, null);
        countryFormState = new CountryFormState((CountryResolver) $this$factory.b(bk.q_2.a(CountryResolver.class), null, null), localizedKeyResolver);
        return countryFormState;
    }
}
