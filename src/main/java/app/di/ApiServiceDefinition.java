package app.di;

import android.content.Context;
import app.dao.CountryDao;
import app.dao.UserDao;
import app.home2.CountryResolver;
import app.provision.KoinProvisionUtils;
import app.sources.ResourcesSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import callbacks.Scope;

/**
 * Builds the CountryResolver that ItemViewHolderDefinition and DeviceAdapterDefinition look up
 * from their scope.
 */
public final class ApiServiceDefinition extends Lambda implements Function2 {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        KoinProvisionUtils.checkNotNullParameter(single, "$this$single");
        KoinProvisionUtils.checkNotNullParameter(it, "it");
        // The Context here comes from a scope lookup, not androidContext; UserDao is the type
        // ScheduleDaoDefinition constructs.
        return new CountryResolver(
            (Context) (single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)),
            (ResourcesSource) (single.get(Reflection.getOrCreateKotlinClass(ResourcesSource.class), null, null)),
            (CountryDao) (single.get(Reflection.getOrCreateKotlinClass(CountryDao.class), null, null)),
            (UserDao) (single.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null))
        );
    }
}
