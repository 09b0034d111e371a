package app.followme3;

import app.home2.LocalizedKeyResolver;
import api.NotificationApi;
import app.auth.BaseRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the NotificationApi service; the string resolver goes to the base class.
 */
public final class HelpMeRepository extends BaseRepository {

    public final NotificationApi service;

    public HelpMeRepository(LocalizedKeyResolver stringRepository, NotificationApi service) {
        super(stringRepository);
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(service, "service");

        this.service = service;
    }


    /** The unread notification count from the server's answer; an unsuccessful answer fails. */
    public final io.reactivex.Single<Integer> countNotifications(io.reactivex.Single<com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper<Integer>> request) {
        return unwrapObject(request);
    }

    /** The list of the server's array answer (the SftyNow cards); an unsuccessful answer fails. */
    public final io.reactivex.Single handleResponse(io.reactivex.Single request) {
        return unwrapArray(request);
    }
}
