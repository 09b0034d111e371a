/*
 * Builds an ImpRepository from four DAOs: ImpObservableDao, ImpStatusDao, ImpHeartbeatStatusDao
 * and HomeObservableDao. The two status DAOs are the types that DatabaseRepositoryBinding and
 * DatabaseDaoBinding construct. When those bindings are registered under these types, this
 * repository receives their output. TransactionUseCaseBinding in turn asks for ImpRepository.
 */
package app.di;

import app.core.ImpRepository;
import app.dao.HomeObservableDao;
import app.dao.ImpHeartbeatStatusDao;
import app.dao.ImpObservableDao;
import app.dao.ImpStatusDao;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ReportUseCaseBinding extends Lambda implements Function2 {
    public static final ReportUseCaseBinding INSTANCE = new ReportUseCaseBinding();

    public ReportUseCaseBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ImpObservableDao impObservableDao = (ImpObservableDao) single.get(Reflection.getOrCreateKotlinClass(ImpObservableDao.class), null, null);
        ImpStatusDao impStatusDao = (ImpStatusDao) single.get(Reflection.getOrCreateKotlinClass(ImpStatusDao.class), null, null);
        ImpHeartbeatStatusDao impHeartbeatStatusDao = (ImpHeartbeatStatusDao) single.get(Reflection.getOrCreateKotlinClass(ImpHeartbeatStatusDao.class), null, null);
        // HomeObservableDao is resolved inline last. It is the same type RepositoryBinding and
        // TransactionUseCaseBinding request.
        return new ImpRepository(impObservableDao, impStatusDao, impHeartbeatStatusDao, (HomeObservableDao) single.get(Reflection.getOrCreateKotlinClass(HomeObservableDao.class), null, null));
    }
}
