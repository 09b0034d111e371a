/*
 * Creates a UserSessionContext from the Koin Android Context and the CurrentUserRepository
 * resolved from the same scope; the definition parameters are only null-checked, never read.
 */
package app.di;

import app.core.UserSessionContext;
import app.home2.CurrentUserRepository;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class ContextRepositoryFactory extends Lambda implements Function2 {
    public static final ContextRepositoryFactory INSTANCE = new ContextRepositoryFactory();

    public ContextRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so the context is fetched before
        // CurrentUserRepository is resolved, and a failure in either aborts construction.
        return new UserSessionContext(ModuleExtKt.androidContext($this$single), (CurrentUserRepository) $this$single.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null));
    }
}
