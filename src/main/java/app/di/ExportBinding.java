package app.di;

import android.content.Context;
import app.analytics.CurrentActivityProvider;
import app.home2.AppConfigCache;
import app.navigation.InstallerNavigator;
import app.navigation.NavControllerProvider;

/**
 * Creates the InstallerNavigator from the Context, NavControllerProvider, CurrentActivityProvider
 * and AppConfigCache, in that constructor order. The parameters contribute nothing.
 */
public final class ExportBinding extends bk.i implements ak.p_2 {
    public static final ExportBinding INSTANCE = new ExportBinding();

    public ExportBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 single = (yl.a_2) scope;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        Context context = a5.c_2.e(single);
        NavControllerProvider navControllerProvider = (NavControllerProvider) single.b(bk.q_2.a(NavControllerProvider.class), null, null);
        CurrentActivityProvider currentActivityProvider = (CurrentActivityProvider) single.b(bk.q_2.a(CurrentActivityProvider.class), null, null);
        return new InstallerNavigator(context, navControllerProvider, currentActivityProvider, (AppConfigCache) single.b(bk.q_2.a(AppConfigCache.class), null, null));
    }
}
