package app.di;

import android.content.Context;
import app.provision.KoinProvisionUtils;
import app.push.NotificationServices;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import callbacks.Scope;

public final class FileStorageDefinition extends Lambda implements Function2 {
    public static final FileStorageDefinition INSTANCE = new FileStorageDefinition();

    public FileStorageDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        KoinProvisionUtils.checkNotNullParameter(single, "$this$single");
        KoinProvisionUtils.checkNotNullParameter(it, "it");
        // NotificationServices takes only a Context, resolved from the scope rather than through
        // androidContext, so a Context must be registered there.
        return new NotificationServices((Context) (single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
    }
}
