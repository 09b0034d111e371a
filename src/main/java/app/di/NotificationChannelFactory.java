package app.di;

import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;
import location2.FusedLocationTracker;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link FusedLocationTracker} single.
 */
public final class NotificationChannelFactory extends Lambda implements Function2 {
    public static final NotificationChannelFactory INSTANCE = new NotificationChannelFactory();

    public NotificationChannelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context is requested by type like any other dependency, rather than taken from a5.c_2.e.
        // The fused location client follows in second position.
        return new FusedLocationTracker((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (FusedLocationProviderClient)$this$single.get(Reflection.getOrCreateKotlinClass(FusedLocationProviderClient.class), null, null));
    }
}
