/*
 * Creates a HomeDataHolder from a HomeObservableDao and a HomeWebSource resolved from the scope,
 * for a single definition.
 */
package app.di;

import app.dao.HomeObservableDao;
import app.home.HomeDataHolder;
import app.home.HomeWebSource;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryBinding extends Lambda implements Function2 {
    public static final RepositoryBinding INSTANCE = new RepositoryBinding();

    public RepositoryBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        HomeObservableDao homeObservableDao = (HomeObservableDao) single.get(Reflection.getOrCreateKotlinClass(HomeObservableDao.class), null, null);
        HomeWebSource homeWebSource = (HomeWebSource) single.get(Reflection.getOrCreateKotlinClass(HomeWebSource.class), null, null);
        // Both lookups finish before the constructor runs. A missing HomeWebSource definition
        // therefore aborts creation after the DAO lookup has already run and possibly created the
        // DAO.
        return new HomeDataHolder(homeObservableDao, homeWebSource);
    }
}
