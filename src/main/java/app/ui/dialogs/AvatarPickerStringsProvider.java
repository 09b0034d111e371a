/*
 * Koin lookup used as the lazy initializer for the avatar picker's strings: invoking it fetches
 * the LocalizedKeyResolver from the root scope of the given component's Koin instance.
 */
package app.ui.dialogs;

import app.home2.LocalizedKeyResolver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class AvatarPickerStringsProvider extends Lambda implements Function0 {

    public final KoinComponent component;

    /**
     * The qualifier and parameters are not kept, and the lookup passes null for both.
     */
    public AvatarPickerStringsProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return component.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(
                LocalizedKeyResolver.class),
                null, null
        );
    }
}
