package app.di;

import app.linkup3.WifiScanner;
import app.provision.KoinProvisionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import callbacks.Scope;

public final class TokenStoreDefinition extends Lambda implements Function2 {
    public static final TokenStoreDefinition INSTANCE = new TokenStoreDefinition();

    public TokenStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        KoinProvisionUtils.checkNotNullParameter(single, "$this$single");
        KoinProvisionUtils.checkNotNullParameter(it, "it");
        // WifiScanner is built from the Android context alone; nothing else is looked up in the
        // scope.
        return new WifiScanner(KoinProvisionUtils.androidContext(single));
    }
}
