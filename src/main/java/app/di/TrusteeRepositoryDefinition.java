/*
 * Koin definition that builds the app.core TrusteeRepository from a TrusteeDao, a ContactDao and a
 * HomelessTrusteeDao resolved in the invoking scope, in that argument order. The scope and
 * parameters are null-checked, and the parameters are otherwise unused.
 */
package app.di;

import app.core.TrusteeRepository;
import app.dao.ContactDao;
import app.dao.HomelessTrusteeDao;
import app.dao.TrusteeDao;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class TrusteeRepositoryDefinition extends Lambda implements Function2 {
    public static final TrusteeRepositoryDefinition INSTANCE = new TrusteeRepositoryDefinition();

    public TrusteeRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call constructs a new repository; whether its DAOs are shared instances depends on
        // how the scope defines those types.
        return new TrusteeRepository((TrusteeDao) single.get(Reflection.getOrCreateKotlinClass(TrusteeDao.class), null, null), (ContactDao) single.get(Reflection.getOrCreateKotlinClass(ContactDao.class), null, null), (HomelessTrusteeDao) single.get(Reflection.getOrCreateKotlinClass(HomelessTrusteeDao.class), null, null));
    }
}
