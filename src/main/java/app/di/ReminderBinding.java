package app.di;

import android.content.Context;
import app.address.AddressAlertFactory;
import app.home2.LocalizedKeyResolver;
import app.home2.WeatherSource;
import app.roles.RoleChecker;

/**
 * Creates the AddressAlertFactory from the Context, LocalizedKeyResolver, WeatherSource and
 * RoleChecker, in that order. The last two are fetched inline.
 */
public final class ReminderBinding extends bk.i implements ak.p_2 {
    public static final ReminderBinding INSTANCE = new ReminderBinding();

    public ReminderBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 single = (yl.a_2) scope;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        Context context = a5.c_2.e(single);
        LocalizedKeyResolver localizedKeyResolver = (LocalizedKeyResolver) single.b(bk.q_2.a(LocalizedKeyResolver.class), null, null);
        return new AddressAlertFactory(context, localizedKeyResolver, (WeatherSource) single.b(bk.q_2.a(WeatherSource.class), null, null), (RoleChecker) single.b(bk.q_2.a(RoleChecker.class), null, null));
    }
}
