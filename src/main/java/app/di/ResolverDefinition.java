/*
 * Serves HomesRepository by returning whatever HomeRepository the scope holds.
 */
package app.di;

import app.home2.HomeRepository;
import app.home2.HomesRepository;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResolverDefinition extends Lambda implements Function2 {
    public static final ResolverDefinition INSTANCE = new ResolverDefinition();

    public ResolverDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // If HomeRepository is registered as a single, both types resolve to the same object.
        return (HomesRepository) ((Scope) receiver).get(HomeRepository.class, null, null);
    }
}
