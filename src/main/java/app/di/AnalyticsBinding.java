/*
 * Creates a ListenerRegistry from three dependencies looked up by type with no qualifier: the
 * AppPreferencesSource, the FirebaseAnalytics instance and an Android Context. Nothing is read
 * from the definition parameters.
 */
package app.di;

import android.content.Context;
import app.prefs.AppPreferencesSource;
import app.common.ListenerRegistry;
import com.google.firebase.analytics.FirebaseAnalytics;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsBinding extends Lambda implements Function2 {
    public static final AnalyticsBinding INSTANCE = new AnalyticsBinding();

    public AnalyticsBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        AppPreferencesSource appPreferencesSource = (AppPreferencesSource) single.get(Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, null);
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) single.get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null);
        // The Context comes from a plain by-type lookup rather than androidContext, so it resolves
        // to whatever definition is bound to Context.
        Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new ListenerRegistry(appPreferencesSource, firebaseAnalytics, context);
    }
}
