/*
 * Koin definition that builds a LinkupPlaceRepository on the DatabaseHelper resolved from the
 * scope; the repository works through whatever helper instance the scope returns.
 */
package app.di;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import org.koin.core.scope.Scope;
import app.home2.LinkupPlaceRepository;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class LinkupPlaceRepositoryDefinition extends Lambda implements Function2 {
    public static final LinkupPlaceRepositoryDefinition INSTANCE = new LinkupPlaceRepositoryDefinition();

    public LinkupPlaceRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the helper is injected. Unlike the nearby DAO definitions, no Android context is
        // passed, and the definition parameters are checked but not used.
        return new LinkupPlaceRepository((DatabaseHelper) single.get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null, null));
    }
}
