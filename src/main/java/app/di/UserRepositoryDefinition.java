/*
 * Koin definition that wraps the scope's MduUseCase in a new FirmwareAcceptorImpl.
 */
package app.di;

import app.home2.FirmwareAcceptorImpl;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import usecase.MduUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class UserRepositoryDefinition extends Lambda implements Function2 {
    public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

    public UserRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is one unqualified, parameterless lookup. If no MduUseCase is bound, resolution
        // fails and no FirmwareAcceptorImpl is created.
        return new FirmwareAcceptorImpl((MduUseCase) (single.get(Reflection.getOrCreateKotlinClass(MduUseCase.class), null, null)));
    }
}
