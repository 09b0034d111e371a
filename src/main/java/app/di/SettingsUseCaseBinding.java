package app.di;

import app.home2.LocalizedKeyResolver;
import app.linkup3.ZoneIssueCategories;

/**
 * Creates ZoneIssueCategories with the LocalizedKeyResolver as its only dependency. The parameters
 * contribute no value.
 */
public final class SettingsUseCaseBinding extends bk.i implements ak.p_2 {
    public static final SettingsUseCaseBinding INSTANCE = new SettingsUseCaseBinding();

    public SettingsUseCaseBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 single = (yl.a_2) scope;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        return new ZoneIssueCategories((LocalizedKeyResolver) single.b(bk.q_2.a(LocalizedKeyResolver.class), null, null));
    }
}
