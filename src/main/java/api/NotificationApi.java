/*
 * Declares Retrofit requests for notifications and app cards, mostly as Rx Singles with some
 * Calls. Two default methods forward to declared requests under the names the callers use.
 */
package api;

import app.cards.NativeCard;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.NotificationsResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface NotificationApi {

    @POST("/api/notification/all")
    Single<ObjectResponseWrapper<NotificationsResponse>> fetchNotifications(@Body JsonObject body);

    @POST("/api/v1/appcards/close")
    Single<ObjectResponseWrapper<Void>> closeAppCard(@Body JsonObject json);

    /**
     * Uses the same path and body as fetchNotifications, but returns a Call that must be executed
     * or enqueued; the JsonObject is passed as the list's filter.
     */
    @POST("/api/notification/all")
    Call<ObjectResponseWrapper<NotificationsResponse>> getNotifications(@Body JsonObject filter);

    @POST("/api/notification/counter")
    Single<ObjectResponseWrapper<Integer>> getNotificationCounter();

    /**
     * Sends no body and no ids, so the request itself names no particular notifications.
     */
    @POST("/api/notification/mark_as_read")
    Call<ObjectResponseWrapper<Void>> markNotificationsAsRead();

    @GET("/api/v1/appcards")
    Single<ArrayResponseWrapper<NativeCard>> getAppCards();

    // Names the callers use, each the same request as the declared method it returns.

    default Single<ObjectResponseWrapper<Integer>> fetchNewNotificationCountRx() {
        return getNotificationCounter();
    }

    default Single<ArrayResponseWrapper<NativeCard>> fetchSftyNowCardsRx() {
        return getAppCards();
    }
}
