/*
 * Creates ZoneIssueCategories around a LocalizedKeyResolver looked up from the scope, for a single
 * definition whose parameters go unused.
 */
package app.di;

import app.home2.LocalizedKeyResolver;
import app.linkup3.ZoneIssueCategories;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsUseCaseBinding extends Lambda implements Function2 {
    public static final SettingsUseCaseBinding INSTANCE = new SettingsUseCaseBinding();

    public SettingsUseCaseBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The resolver is the only input. If it has no definition, resolution fails here and no
        // categories object is built.
        return new ZoneIssueCategories((LocalizedKeyResolver) single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null));
    }
}
