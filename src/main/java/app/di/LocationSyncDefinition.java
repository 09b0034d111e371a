package app.di;

import app.core.LocationProvider;
import app.home2.LocalizedKeyResolver;
import app.network.NetworkStateProvider;
import app.provision.KoinProvisionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import callbacks.Scope;

public final class LocationSyncDefinition extends Lambda implements Function2 {
    public static final LocationSyncDefinition INSTANCE = new LocationSyncDefinition();

    public LocationSyncDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        KoinProvisionUtils.checkNotNullParameter(single, "$this$single");
        KoinProvisionUtils.checkNotNullParameter(it, "it");
        // NetworkStateProvider gets the Android context plus LocationProvider and
        // LocalizedKeyResolver. Arguments are evaluated left to right, so the context is fetched
        // before either lookup.
        return new NetworkStateProvider(
                KoinProvisionUtils.androidContext(single),
                ((LocationProvider)single.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null)),
                ((LocalizedKeyResolver)single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null))
        );
    }
}
