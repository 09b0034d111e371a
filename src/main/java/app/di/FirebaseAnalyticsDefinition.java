/*
 * Returns the FirebaseAnalytics instance for the Context found in the Koin scope.
 */
package app.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FirebaseAnalyticsDefinition extends Lambda implements Function2 {
    public static final FirebaseAnalyticsDefinition INSTANCE = new FirebaseAnalyticsDefinition();

    public FirebaseAnalyticsDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Definition parameters are ignored. getInstance returns the app-wide shared instance, so
        // repeated calls give the same object.
        return FirebaseAnalytics.getInstance(
                (Context) ((Scope) receiver).get(Context.class, null, null));
    }
}
