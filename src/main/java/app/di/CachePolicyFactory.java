/*
 * Builds a BadgeCountController from TrusteePrefs and a HelpMeRepository resolved from the scope.
 * The same controller type is also requested as a dependency in MainViewModelFactory, which
 * receives whatever instance the container supplies for it.
 */
package app.di;

import app.core.TrusteePrefs;
import app.followme3.HelpMeRepository;
import app.home2.BadgeCountController;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link BadgeCountController} single.
 */
public final class CachePolicyFactory extends Lambda implements Function2 {
    public static final CachePolicyFactory INSTANCE = new CachePolicyFactory();

    public CachePolicyFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        // Both null checks run before any lookup, so a null scope or parameters object fails
        // without touching the container.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BadgeCountController((TrusteePrefs)$this$single.get(Reflection.getOrCreateKotlinClass(TrusteePrefs.class), null, null), (HelpMeRepository)$this$single.get(Reflection.getOrCreateKotlinClass(HelpMeRepository.class), null, null));
    }
}
