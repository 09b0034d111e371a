/*
 * Produces an ApartmentUseCase from an installer API and a localized-key resolver, both resolved
 * in the scope.
 */
package app.di;

import api.InstallerApi;
import app.home2.LocalizedKeyResolver;
import usecase.ApartmentUseCase;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CacheDefinition extends Lambda implements Function2 {
    public static final CacheDefinition INSTANCE = new CacheDefinition();

    public CacheDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // InstallerApi is looked up by its Java class rather than through a Kotlin class
        // reference.
        InstallerApi installerApi = (InstallerApi) scope.get(InstallerApi.class, null, null);
        LocalizedKeyResolver localizedKeyResolver = (LocalizedKeyResolver) scope.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);
        // The resolver is passed first and the API second, which is the reverse of the lookup
        // order.
        return new ApartmentUseCase(
                localizedKeyResolver,
                installerApi);
    }
}
