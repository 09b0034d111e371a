/*
 * Creates a HomeWeatherRepository around the HomeWebSource from the scope. The checks are labelled
 * for a factory definition, and under that kind Koin runs this code on every request. Each caller
 * would then get a new repository that wraps whatever HomeWebSource the scope yields.
 */
package app.di;

import app.home.HomeWebSource;
import app.home2.HomeWeatherRepository;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryRepositoryFactory extends Lambda implements Function2 {
    public static final SecondaryRepositoryFactory INSTANCE = new SecondaryRepositoryFactory();

    public SecondaryRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is the only dependency; the parameters were checked above but are never read.
        HomeWebSource homeWebSource = (HomeWebSource) factory.get(Reflection.getOrCreateKotlinClass(HomeWebSource.class), null, null);
        return new HomeWeatherRepository(homeWebSource);
    }
}
