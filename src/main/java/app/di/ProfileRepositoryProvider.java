/*
 * Builds a RoleChecker whose only input is the AppConfigCache resolved by type from the Koin
 * scope. The definition parameters are checked for null and then ignored.
 */
package app.di;

import app.home2.AppConfigCache;
import org.koin.core.scope.Scope;
import app.roles.RoleChecker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileRepositoryProvider extends Lambda implements Function2 {
    public static final ProfileRepositoryProvider INSTANCE = new ProfileRepositoryProvider();

    public ProfileRepositoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes a null qualifier and null parameters, so it picks the unqualified
        // AppConfigCache definition.
        return new RoleChecker((AppConfigCache) scope.get(Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, null));
    }
}
