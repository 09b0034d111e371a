/*
 * Koin single definition that creates a ContactDao on top of the DatabaseHelper resolved from the
 * same scope.
 */
package app.di;

import app.dao.ContactDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ContactDaoDefinition extends Lambda implements Function2 {
    public static final ContactDaoDefinition INSTANCE = new ContactDaoDefinition();

    public ContactDaoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // Null scope or parameters throw NullPointerException before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // DatabaseHelper is requested with no qualifier and no parameters. If the scope has no
        // such binding, resolution fails and no DAO is created.
        return new ContactDao((DatabaseHelper) scope.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
