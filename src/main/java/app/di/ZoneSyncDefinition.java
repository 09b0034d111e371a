package app.di;

import app.auth.AuthRepository;
import app.home2.ImpRepository2;
import app.provision.KoinProvisionUtils;
import app.removal.DeviceRemoval;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import callbacks.Scope;

public final class ZoneSyncDefinition extends Lambda implements Function2 {
    public static final ZoneSyncDefinition INSTANCE = new ZoneSyncDefinition();

    public ZoneSyncDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        KoinProvisionUtils.checkNotNullParameter(single, "$this$single");
        KoinProvisionUtils.checkNotNullParameter(it, "it");
        // DeviceRemoval needs the ImpRepository2 from ScheduleRepositoryDefinition and an
        // AuthRepository; ImpRepository2 is looked up first, matching the first constructor
        // argument.
        return new DeviceRemoval((ImpRepository2) (single.get(Reflection.getOrCreateKotlinClass(ImpRepository2.class), null, null)),
            (AuthRepository) (single.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null))
        );
    }
}
