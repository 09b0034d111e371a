package location;

import trustee.TrusteeRepository;

/** The location feed of trustees; each trustee received is stored through trusteeRepository. */
public final class FeedLocationRepository {

    public final TrusteeRepository trusteeRepository;

    public FeedLocationRepository(TrusteeRepository trusteeRepository) {
        this.trusteeRepository = trusteeRepository;
    }
}
