/*
 * Koin definition that assembles a CountryResolver from four scope bindings: a Context, an
 * ApplicationResourcesSource, a CountryDao and a UserDao. The scope comes in as the receiver, and
 * the definition parameters are only null-checked, never read.
 */
package app.di;

import android.content.Context;
import app.dao.CountryDao;
import app.dao.UserDao;
import app.home2.CountryResolver;
import org.koin.core.scope.Scope;
import app.resources.ApplicationResourcesSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceDefinition extends Lambda implements Function2 {
    /**
     * Shared instance; invoke keeps no fields, so one object serves every resolution.
     */
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right in constructor-argument order, so a missing binding for any of
        // the four stops creation before the constructor runs.
        return new CountryResolver(
            (Context) (single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)),
            (ApplicationResourcesSource) (single.get(Reflection.getOrCreateKotlinClass(ApplicationResourcesSource.class), null, null)),
            (CountryDao) (single.get(Reflection.getOrCreateKotlinClass(CountryDao.class), null, null)),
            (UserDao) (single.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null))
        );
    }
}
