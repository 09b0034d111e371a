/*
 * Builds an ApartmentInviteDao over the container's DatabaseHelper, the same dependency the
 * NotificationDao and PermissionDao factories resolve.
 */
package app.di;

import app.dao.ApartmentInviteDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link ApartmentInviteDao} single.
 */
public final class DatabaseStoreFactory extends Lambda implements Function2 {
    /**
     * A single stateless instance is enough, because invoke keeps no fields and depends only on
     * the scope it is handed.
     */
    public static final DatabaseStoreFactory INSTANCE = new DatabaseStoreFactory();

    public DatabaseStoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        // The receiver and parameters are checked before the helper is requested.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ApartmentInviteDao((DatabaseHelper)$this$single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
