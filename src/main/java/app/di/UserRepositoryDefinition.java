package app.di;

import app.home2.FirmwareAcceptorImpl;
import app.provision.KoinProvisionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import callbacks.Scope;
import usecase.MduUseCase;

public final class UserRepositoryDefinition extends Lambda implements Function2 {
    public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

    public UserRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        KoinProvisionUtils.checkNotNullParameter(single, "$this$single");
        KoinProvisionUtils.checkNotNullParameter(it, "it");
        // FirmwareAcceptorImpl depends only on MduUseCase from the scope; the receiver and
        // parameters are null-checked first and not used further.
        return new FirmwareAcceptorImpl((MduUseCase) (single.get(Reflection.getOrCreateKotlinClass(MduUseCase.class), null, null)));
    }
}
