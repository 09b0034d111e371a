package repository;

import sources.TrusteesWebSource;

/**
 * The trustee repository as the contact presenters see it: the app's trustee repository
 * (app.home2.TrusteeRepository) with its web source.
 */
public final class TrusteeRepository {
    public final app.home2.TrusteeRepository trustees;
    public final TrusteesWebSource webSource;

    public TrusteeRepository(app.home2.TrusteeRepository trustees) {
        this.trustees = trustees;
        this.webSource = new TrusteesWebSource(trustees.dataSource);
    }
}
