package app.installer;

import bk.q_2;

/**
 * Supplies InstallerFlowRepository through the component's getKoin(); the qualifier argument is
 * ignored and ownerProvider is forwarded as the parameters.
 */
public final class EventsProvider extends bk.i implements ak.a_2 {

    public final pl.d_2 koinComponent;
    public final ak.a_2 ownerProvider;

    @Override
    public final Object b() {
        pl.a_2 koin = this.koinComponent.getKoin();

        return koin.a.g().b(q_2.a(InstallerFlowRepository.class), null, this.ownerProvider);
    }

    public EventsProvider(pl.d_2 koinComponent, xl.a_2 qualifier, ak.a_2 ownerProvider) {
        super(0);
        this.koinComponent = koinComponent;
        this.ownerProvider = ownerProvider;
    }
}
