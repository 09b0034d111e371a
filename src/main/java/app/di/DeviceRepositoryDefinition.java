package app.di;

import app.dao.LocalizedStringDao;
import app.home2.LocalizedStringRepository;
import app.provision.KoinProvisionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import callbacks.Scope;

public final class DeviceRepositoryDefinition extends Lambda implements Function2 {
    public static final DeviceRepositoryDefinition INSTANCE = new DeviceRepositoryDefinition();

    public DeviceRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        KoinProvisionUtils.checkNotNullParameter(single, "$this$single");
        KoinProvisionUtils.checkNotNullParameter(it, "it");
        // Pairs the Android context with the LocalizedStringDao from the scope; the context
        // argument is evaluated before the DAO lookup runs.
        return new LocalizedStringRepository(
                KoinProvisionUtils.androidContext(single),
            (LocalizedStringDao) (single.get(Reflection.getOrCreateKotlinClass(LocalizedStringDao.class), null, null)));
    }
}
