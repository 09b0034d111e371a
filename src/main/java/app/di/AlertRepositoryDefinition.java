package app.di;

import app.core.LocationProvider;
import app.home2.ImpRepositoryImpl;
import app.provision.KoinProvisionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import callbacks.Scope;
import usecase.SensesUseCase;

public final class AlertRepositoryDefinition extends Lambda implements Function2 {
    public static final AlertRepositoryDefinition INSTANCE = new AlertRepositoryDefinition();

    public AlertRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        KoinProvisionUtils.checkNotNullParameter(single, "$this$single");
        KoinProvisionUtils.checkNotNullParameter(it, "it");
        // ImpRepositoryImpl needs SensesUseCase and LocationProvider; ScheduleRepositoryDefinition
        // also looks up SensesUseCase, so both draw on the same type in the scope.
        return new ImpRepositoryImpl((SensesUseCase) (single.get(Reflection.getOrCreateKotlinClass(SensesUseCase.class), null, null)),
            (LocationProvider) (single.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null)));
    }
}
