package app.di;

import android.content.Context;
import app.analytics.AppPreferencesSource;
import app.analytics.ListenerRegistry;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Creates the ListenerRegistry from the preferences source, FirebaseAnalytics and a Context, in
 * that order.
 */
public final class AnalyticsBinding extends bk.i implements ak.p_2 {
    public static final AnalyticsBinding INSTANCE = new AnalyticsBinding();

    public AnalyticsBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 single = (yl.a_2) scope;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        AppPreferencesSource appPreferencesSource = (AppPreferencesSource) single.b(bk.q_2.a(AppPreferencesSource.class), null, null);
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) single.b(bk.q_2.a(FirebaseAnalytics.class), null, null);
        // Here the Context is requested by class from the scope, unlike the a5.c_2.e call used in
        // most bindings.
        Context context = (Context) single.b(bk.q_2.a(Context.class), null, null);
        return new ListenerRegistry(appPreferencesSource, firebaseAnalytics, context);
    }
}
