/*
 * Builds a NotificationDao around the DatabaseHelper resolved from the scope. The factories for
 * ApartmentInviteDao and PermissionDao request the same helper type, so all three DAOs work
 * through whatever helper the container provides.
 */
package app.di;

import app.dao.NotificationDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link NotificationDao} single.
 */
public final class DatabaseHelperFactory extends Lambda implements Function2 {
    public static final DatabaseHelperFactory INSTANCE = new DatabaseHelperFactory();

    public DatabaseHelperFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A DatabaseHelper definition must exist in the container, or this lookup throws.
        return new NotificationDao((DatabaseHelper)$this$single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
