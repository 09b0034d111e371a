package app.di;

import app.home2.LocalizedKeyResolver;
import app.linkup3.WifiNetworkNameProvider;
import app.provision.KoinProvisionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import location.LocationChecker;
import callbacks.Scope;

public final class SessionManagerDefinition extends Lambda implements Function2 {
    public static final SessionManagerDefinition INSTANCE = new SessionManagerDefinition();

    public SessionManagerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        // Receiver and parameters are both checked before any lookup; the parameters are not used
        // after this.
        KoinProvisionUtils.checkNotNullParameter($this$single, "$this$single");
        KoinProvisionUtils.checkNotNullParameter(it, "it");
        // The context comes from androidContext, not from a scope lookup of Context; the other two
        // arguments are resolved in constructor order.
        return new WifiNetworkNameProvider(
            KoinProvisionUtils.androidContext($this$single),
            (LocationChecker) ($this$single.get(Reflection.getOrCreateKotlinClass(LocationChecker.class), null, null)),
            (LocalizedKeyResolver) ($this$single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null))
        );
    }
}
