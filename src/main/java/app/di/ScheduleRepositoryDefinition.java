package app.di;

import app.core.ImpRepository;
import app.dao.ImpObservableDao;
import app.home2.ImpRepository2;
import app.provision.KoinProvisionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import callbacks.Scope;
import usecase.SensesUseCase;

/**
 * Builds ImpRepository2, which ZoneSyncDefinition resolves for DeviceRemoval.
 */
public final class ScheduleRepositoryDefinition extends Lambda implements Function2 {
    public static final ScheduleRepositoryDefinition INSTANCE = new ScheduleRepositoryDefinition();

    public ScheduleRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        KoinProvisionUtils.checkNotNullParameter(single, "$this$single");
        KoinProvisionUtils.checkNotNullParameter(it, "it");
        // Depends on ImpObservableDao, SensesUseCase and the separate ImpRepository type; all
        // three must be registered in the scope.
        return new ImpRepository2((ImpObservableDao) (single.get(Reflection.getOrCreateKotlinClass(ImpObservableDao.class), null, null)),
            (SensesUseCase) (single.get(Reflection.getOrCreateKotlinClass(SensesUseCase.class), null, null)),
            (ImpRepository) (single.get(Reflection.getOrCreateKotlinClass(ImpRepository.class), null, null)));
    }
}
