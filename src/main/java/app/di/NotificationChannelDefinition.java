package app.di;

import android.content.Context;
import app.provision.KoinProvisionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import location.LocationService;
import callbacks.Scope;

public final class NotificationChannelDefinition extends Lambda implements Function2 {
    public static final NotificationChannelDefinition INSTANCE = new NotificationChannelDefinition();

    public NotificationChannelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        KoinProvisionUtils.checkNotNullParameter(single, "$this$single");
        KoinProvisionUtils.checkNotNullParameter(it, "it");
        // LocationService receives a Context looked up in the scope, not androidContext; the
        // parameters are checked for null but never read.
        return new LocationService((Context) (single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
    }
}
