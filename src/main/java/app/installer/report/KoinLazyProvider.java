package app.installer.report;

import app.home2.LocalizedKeyResolver;

/**
 * Looks up the LocalizedKeyResolver for AgreementFollowUpAdapter; qualifier and parameters are
 * accepted but not kept.
 */
public final class KoinLazyProvider extends bk.i implements ak.a_2 {
    public final pl.d_2 koinComponent;

    public KoinLazyProvider(pl.d_2 koinComponent, xl.a_2 qualifier, ak.a_2 parameters) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object b() {
        return this.koinComponent.getKoin().a.g().b(bk.q_2.a(LocalizedKeyResolver.class), null, null);
    }
}
