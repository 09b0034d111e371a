/*
 * Lazy initializer that resolves InstallerFlowRepository from the given component's Koin root
 * scope. It passes ownerProvider as the definition parameters. The qualifier argument is not
 * stored, so the lookup is always unqualified. DeviceLinkupPresenter uses it for its viewModel
 * Lazy.
 */
package app.installer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class EventsProvider extends Lambda implements Function0 {

    public final KoinComponent koinComponent;
    public final Function0 ownerProvider;

    @Override
    public final Object invoke() {
        Koin koin = this.koinComponent.getKoin();

        return koin.get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(InstallerFlowRepository.class), null, this.ownerProvider);
    }

    public EventsProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 ownerProvider) {
        super(0);
        this.koinComponent = koinComponent;
        this.ownerProvider = ownerProvider;
    }
}
