package app.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsDefinition extends bk.i implements ak.p_2 {
    public static final FirebaseAnalyticsDefinition INSTANCE = new FirebaseAnalyticsDefinition();

    public FirebaseAnalyticsDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        // FirebaseAnalytics.getInstance returns the process-wide instance for the Context, so this
        // only exposes it for lookup.
        return FirebaseAnalytics.getInstance(
                (Context) a5.a_2.k((yl.a_2) receiver, "$this$single", (wl.a_2) parameters, "it", Context.class, null, null));
    }
}
