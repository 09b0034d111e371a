/*
 * Wraps the CountryDao from the Koin scope in a new CountryRepository, ignoring any parameters.
 */
package app.di;

import app.core.CountryRepository;
import app.dao.CountryDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CacheGatewayModule extends Lambda implements Function2 {
    /**
     * A single reusable function object, since invoke reads nothing but its arguments.
     */
    public static final CacheGatewayModule INSTANCE = new CacheGatewayModule();

    public CacheGatewayModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The DAO is resolved as the constructor argument, so if no CountryDao is registered Koin
        // fails and no repository is created.
        return new CountryRepository((CountryDao) scope.get(Reflection.getOrCreateKotlinClass(CountryDao.class), null, null));
    }
}
