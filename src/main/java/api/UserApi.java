package api;

import com.google.gson.l_2;
import com.solvedor.com.data.model.AppPermissions;
import com.solvedor.com.data.model.notification.NotificationContactHome;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.user.Sms;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;

import mi.t_2;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import app.tutorial.TutorialItem;

public interface UserApi {

    @GET("/api/vx1/user/app_permissions")
    t_2<ObjectResponseWrapper<AppPermissions>> getAppPermissions();

    @GET("/api/vx1/home/homes_with_mdu_and_subscription")
    t_2<ArrayResponseWrapper<NotificationContactHome>> getHomesWithMduAndSubscription();

    /**
     * Same path as fetchUserInfo. This POST has no body, so Retrofit sends an empty one.
     */
    @POST("/api/user_info")
    t_2<ObjectResponseWrapper<User>> getUserInfo();

    @POST("/api/accept_user_agreement")
    retrofit2.Call<ObjectResponseWrapper<Void>> acceptUserAgreement(@Body l_2 jsonObject);

    /**
     * If phone is null, Retrofit leaves the query parameter out entirely.
     */
    @GET("/api/vx1/app/tutorials")
    t_2<ArrayResponseWrapper<TutorialItem>> getAppTutorials(@Query("phone") String phone);

    @POST("/api/skip_user_agreement")
    retrofit2.Call<ObjectResponseWrapper<Void>> skipUserAgreement(@Body l_2 jsonObject);

    @POST("/api/user_info")
    retrofit2.Call<ObjectResponseWrapper<User>> fetchUserInfo();

    /**
     * Same path as saveProfile, returned as a single-use Call.
     */
    @POST("/api/vx1/user/update_profile")
    retrofit2.Call<ObjectResponseWrapper<User>> updateProfile(@Body l_2 jsonObject);

    @POST("/api/change_phone")
    retrofit2.Call<ObjectResponseWrapper<Void>> changePhone(@Body l_2 jsonObject);

    @FormUrlEncoded
    @POST("/api/vx1/temporary_session")
    t_2<ObjectResponseWrapper<Sms>> createTemporarySession(@Field("mdu_group_id") String mduGroupId);

    @POST("/api/vx1/user/update_profile")
    t_2<ObjectResponseWrapper<User>> saveProfile(@Body l_2 jsonObject);

    @POST("/api/change_password")
    t_2<ObjectResponseWrapper<Void>> changePassword(@Body l_2 body);

    @Multipart
    @POST("/api/update_picture")
    t_2<ObjectResponseWrapper<Void>> updatePicture(@Part MultipartBody.Part picture);

    @POST("/api/remove_picture")
    t_2<ObjectResponseWrapper<Void>> removePicture();

    @DELETE("/api/vx1/user/destroy")
    t_2<ObjectResponseWrapper<Void>> destroyUser();

    /**
     * The limit is fixed in the path, so every call asks for at most 150 contacts.
     */
    @GET("/api/vx1/user/recent_contacts?limit=150")
    t_2<ArrayResponseWrapper<Contact>> getRecentContacts();

    @POST("/api/update_location_bulk")
    t_2<ObjectResponseWrapper<Void>> updateLocationBulk(@Body l_2 body);
}
