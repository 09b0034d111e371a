/*
 * Koin definition that builds an InternetConnectionGuard from three dependencies resolved in the
 * invoking scope: a LocationChecker, a CurrentActivityProvider and a LocalizedKeyResolver, passed
 * in that order. The scope and definition parameters are checked for null first, and the
 * parameters are not otherwise read.
 */
package app.di;

import app.activity.CurrentActivityProvider;
import app.dialogs.InternetConnectionGuard;
import app.home2.LocalizedKeyResolver;
import location.LocationChecker;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class InternetConnectionGuardDefinition extends Lambda implements Function2 {
    public static final InternetConnectionGuardDefinition INSTANCE = new InternetConnectionGuardDefinition();

    public InternetConnectionGuardDefinition() {
        // Arity 2 tells the Kotlin runtime that this lambda takes the two arguments of invoke, the
        // scope and the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new InternetConnectionGuard((LocationChecker) single.get(Reflection.getOrCreateKotlinClass(LocationChecker.class), null, null), (CurrentActivityProvider) single.get(Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class), null, null), (LocalizedKeyResolver) single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null));
    }
}
