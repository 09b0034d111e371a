/*
 * Koin definition that builds an ImpRepository2 from three scope bindings: ImpObservableDao,
 * SensesUseCase and ImpRepository. ImpRepository2 is also the type the DeviceRemoval definition
 * requests from the scope.
 */
package app.di;

import app.core.ImpRepository;
import app.dao.ImpObservableDao;
import app.home2.ImpRepository2;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import usecase.SensesUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleRepositoryDefinition extends Lambda implements Function2 {
    public static final ScheduleRepositoryDefinition INSTANCE = new ScheduleRepositoryDefinition();

    public ScheduleRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The ImpRepositoryImpl definition requests SensesUseCase as well, so both repositories
        // receive whatever the scope returns for it. The lookups run in constructor order, and the
        // first missing binding stops creation.
        return new ImpRepository2((ImpObservableDao) (single.get(Reflection.getOrCreateKotlinClass(ImpObservableDao.class), null, null)),
            (SensesUseCase) (single.get(Reflection.getOrCreateKotlinClass(SensesUseCase.class), null, null)),
            (ImpRepository) (single.get(Reflection.getOrCreateKotlinClass(ImpRepository.class), null, null)));
    }
}
