/*
 * Builds an MduUseCase from two container-resolved dependencies, a LocalizedKeyResolver and an
 * InstallerApi, looked up by Kotlin class each time invoke runs.
 */
package app.di;

import api.InstallerApi;
import app.home2.LocalizedKeyResolver;
import usecase.MduUseCase;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link MduUseCase} single.
 */
public final class AuthTokenFactory extends Lambda implements Function2 {
    public static final AuthTokenFactory INSTANCE = new AuthTokenFactory();

    public AuthTokenFactory() {
        // The arity of 2 matches the two arguments invoke takes: the scope receiver and the
        // definition parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments resolve left to right, so a missing LocalizedKeyResolver definition fails
        // before InstallerApi is looked up.
        return new MduUseCase((LocalizedKeyResolver)$this$single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), (InstallerApi)$this$single.get(Reflection.getOrCreateKotlinClass(InstallerApi.class), null, null));
    }
}
