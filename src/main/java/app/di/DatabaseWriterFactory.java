/*
 * Builds a PermissionDao over the DatabaseHelper resolved from the scope. The parameters argument
 * is checked but never read, so any values passed at injection time are ignored.
 */
package app.di;

import app.dao.PermissionDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link PermissionDao} single.
 */
public final class DatabaseWriterFactory extends Lambda implements Function2 {
    public static final DatabaseWriterFactory INSTANCE = new DatabaseWriterFactory();

    public DatabaseWriterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The helper is resolved by its Kotlin class with a null qualifier, so it matches only an
        // unqualified DatabaseHelper definition.
        return new PermissionDao((DatabaseHelper)$this$single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
