package app.followme3;

import app.home2.LocalizedKeyResolver;
import api.NotificationApi;
import app.auth.BaseRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the NotificationApi service; the string resolver goes to the base class.
 */
public final class HelpMeRepository extends BaseRepository {

    /** For doOnSuccess on a card request: an unsuccessful answer fails it (successConsumer). */
    public final io.reactivex.functions.Consumer resultMapper() {
        return successConsumer();
    }

    public final NotificationApi service;

    /** The notification requests the notifications screen sends as calls. */
    public final RequestsSource requestsSource = new RequestsSource();

    public final class RequestsSource {
        /** One page of notifications, for the filter (page, tab, limit, home_id). */
        public retrofit2.Call<com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper<com.solvedor.com.data.model.response.NotificationsResponse>> fetchNotifications(com.google.gson.JsonObject filter) {
            return service.getNotifications(filter);
        }

        /** Marks every notification as read. */
        public retrofit2.Call<com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper<Void>> markAllRead() {
            return service.markNotificationsAsRead();
        }
    }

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
