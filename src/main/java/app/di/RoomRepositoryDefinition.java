package app.di;

import app.home2.LinkupWizardItemsSource;
import app.home2.LocalizedKeyResolver;
import app.provision.KoinProvisionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import callbacks.Scope;

public final class RoomRepositoryDefinition extends Lambda implements Function2 {
    public static final RoomRepositoryDefinition INSTANCE = new RoomRepositoryDefinition();

    public RoomRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        KoinProvisionUtils.checkNotNullParameter(single, "$this$single");
        KoinProvisionUtils.checkNotNullParameter(it, "it");
        // Combines the Android context with the scope's LocalizedKeyResolver; the context is
        // evaluated before the lookup.
        return new LinkupWizardItemsSource(
                KoinProvisionUtils.androidContext(single),
            (LocalizedKeyResolver) (single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null)));
    }
}
