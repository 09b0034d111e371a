/*
 * Builds a TemperatureConverter from a UserDao and an ApplicationResourcesSource, both resolved by
 * type from the scope each time the definition runs.
 */
package app.di;

import app.dao.UserDao;
import app.resources.ApplicationResourcesSource;
import app.util3.TemperatureConverter;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link TemperatureConverter} single.
 */
public final class ItemMapperFactory extends Lambda implements Function2 {
    public static final ItemMapperFactory INSTANCE = new ItemMapperFactory();

    public ItemMapperFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Argument order matters: the constructor takes the DAO first and the resources source
        // second. The lookups run in that order, so a missing UserDao definition is reported
        // before the resources source is tried.
        return new TemperatureConverter((UserDao)$this$single.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null), (ApplicationResourcesSource)$this$single.get(Reflection.getOrCreateKotlinClass(ApplicationResourcesSource.class), null, null));
    }
}
