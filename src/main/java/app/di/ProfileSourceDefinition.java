package app.di;

import app.core.LocaleResolver;
import app.provision.KoinProvisionUtils;
import app.util3.LocaleSetup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import callbacks.Scope;

public final class ProfileSourceDefinition extends Lambda implements Function2 {
    public static final ProfileSourceDefinition INSTANCE = new ProfileSourceDefinition();

    public ProfileSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // The casts throw ClassCastException if the caller passes anything but a Scope and a
        // wl.a_2.
        Scope single = (Scope) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        KoinProvisionUtils.checkNotNullParameter(single, "$this$single");
        KoinProvisionUtils.checkNotNullParameter(it, "it");
        // LocaleSetup's only dependency is the LocaleResolver registered in this scope.
        return new LocaleSetup((LocaleResolver) single.get(Reflection.getOrCreateKotlinClass(LocaleResolver.class), null, null));
    }
}
