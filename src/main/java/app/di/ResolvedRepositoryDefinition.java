/*
 * Koin definition that returns the scope's LocalizedStringsListener binding typed as a
 * LocalizedKeyResolver.
 */
package app.di;

import app.home2.LocalizedKeyResolver;
import app.home2.LocalizedStringsListener;
import app.provision.KoinResolver;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResolvedRepositoryDefinition extends Lambda implements Function2 {
    public static final ResolvedRepositoryDefinition INSTANCE = new ResolvedRepositoryDefinition();

    public ResolvedRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // The cast throws ClassCastException unless the bound listener object also implements
        // LocalizedKeyResolver.
        return (LocalizedKeyResolver) ((Scope) receiver).get(LocalizedStringsListener.class, null, null);
    }
}
