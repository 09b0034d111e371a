package app.followme3;

import app.home2.LocalizedKeyResolver;
import api.NotificationApi;
import app.auth.BaseRepository;
import app.provision.NullChecks;

/**
 * Holds the NotificationApi service; the string resolver goes to the base class.
 */
public final class HelpMeRepository extends BaseRepository {

    public final NotificationApi service;

    public HelpMeRepository(LocalizedKeyResolver stringRepository, NotificationApi service) {
        super(stringRepository);
        NullChecks.checkNotNullParameter(stringRepository, "stringRepository");
        NullChecks.checkNotNullParameter(service, "service");

        this.service = service;
    }

}
