/*
 * Creates the app.home2 TrusteeRepository from a TrusteeDao, TrusteePrefs and a second type, also
 * named TrusteeRepository, from app.followme3. invoke null-checks its receiver and parameters,
 * resolves the three dependencies in constructor order and returns the new repository.
 */
package app.di;

import app.core.TrusteePrefs;
import app.dao.TrusteeDao;
import app.home2.TrusteeRepository;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ThreeDependencyUseCaseFactory extends Lambda implements Function2 {
    public static final ThreeDependencyUseCaseFactory INSTANCE = new ThreeDependencyUseCaseFactory();

    public ThreeDependencyUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        TrusteeDao dao = (TrusteeDao) $this$single.get(Reflection.getOrCreateKotlinClass(TrusteeDao.class), null, null);
        TrusteePrefs trusteePrefs = (TrusteePrefs) $this$single.get(Reflection.getOrCreateKotlinClass(TrusteePrefs.class), null, null);
        // Two classes share the simple name TrusteeRepository: the imported one is what this
        // factory builds, and the fully qualified app.followme3 one is a constructor argument.
        // Swapping the names changes which type Koin looks up.
        app.followme3.TrusteeRepository trusteeRepository = (app.followme3.TrusteeRepository) $this$single.get(Reflection.getOrCreateKotlinClass(app.followme3.TrusteeRepository.class), null, null);
        return new TrusteeRepository(dao, trusteePrefs, trusteeRepository);
    }
}
