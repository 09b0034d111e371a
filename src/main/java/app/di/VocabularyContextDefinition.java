/*
 * Creates the NetworkIssueProvider singleton from a NetworkStateProvider and the Context bound in
 * the scope.
 */
package app.di;

import android.content.Context;

import app.network.NetworkStateProvider;
import app.home2.NetworkIssueProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class VocabularyContextDefinition extends Lambda implements Function2 {
    public static final VocabularyContextDefinition INSTANCE = new VocabularyContextDefinition();

    public VocabularyContextDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // Both checks run first, so a null receiver resolves neither dependency.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The state provider is resolved and passed before the Context. The Context comes from a
        // binding rather than from androidContext.
        return new NetworkIssueProvider(
                (NetworkStateProvider) scope.get(Reflection.getOrCreateKotlinClass(NetworkStateProvider.class), null, null),
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
