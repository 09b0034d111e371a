package app.di;

import android.content.Context;
import app.provision.KoinProvisionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import callbacks.Scope;

public final class PreferencesStoreDefinition extends Lambda implements Function2 {
    public static final PreferencesStoreDefinition INSTANCE = new PreferencesStoreDefinition();

    public PreferencesStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        KoinProvisionUtils.checkNotNullParameter(single, "$this$single");
        KoinProvisionUtils.checkNotNullParameter(it, "it");
        Context context = KoinProvisionUtils.androidContext(single);
        z4.a_2<z4.a_2.d_2.c_2> api = b6.c_2.a;
        // Only the Android context reaches the constructor; nothing is looked up in the scope, so
        // the result depends on no other registration.
        return new b6.a_2(context);
    }
}
