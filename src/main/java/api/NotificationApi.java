package api;

import app.cards.NativeCard;

import com.google.gson.l_2;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.NotificationsResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

import mi.t_2;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface NotificationApi {

    @POST("/api/notification/all")
    t_2<ObjectResponseWrapper<NotificationsResponse>> fetchNotifications(@Body l_2 body);

    @POST("/api/v1/appcards/close")
    t_2<ObjectResponseWrapper<Void>> closeAppCard(@Body l_2 json);

    /**
     * Same path as fetchNotifications, returned as a Call that runs only once. Clone it to repeat
     * the request.
     */
    @POST("/api/notification/all")
    Call<ObjectResponseWrapper<NotificationsResponse>> getNotifications(@Body l_2 filter);

    /**
     * No body is sent, so Retrofit posts an empty one.
     */
    @POST("/api/notification/counter")
    t_2<ObjectResponseWrapper<Integer>> getNotificationCounter();

    @POST("/api/notification/mark_as_read")
    Call<ObjectResponseWrapper<Void>> markNotificationsAsRead();

    @GET("/api/v1/appcards")
    t_2<ArrayResponseWrapper<NativeCard>> getAppCards();
}
