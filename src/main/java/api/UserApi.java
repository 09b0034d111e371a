/*
 * Declares Retrofit requests for the user's account: profile, phone and password changes, picture,
 * agreements, permissions, tutorials, recent contacts, location upload and a temporary session.
 * Each request sends a JSON body, a form field, a multipart part or query values, according to its
 * annotations. Several paths have both a Call and a Single form. The default methods forward
 * unchanged to a declared request, so each shares its target's path, body and response type.
 */
package api;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.AppPermissions;
import com.solvedor.com.data.model.notification.NotificationContactHome;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.user.Sms;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;

import io.reactivex.Single;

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
    Single<ObjectResponseWrapper<AppPermissions>> getAppPermissions();

    @GET("/api/vx1/home/homes_with_mdu_and_subscription")
    Single<ArrayResponseWrapper<NotificationContactHome>> getHomesWithMduAndSubscription();

    @POST("/api/user_info")
    Single<ObjectResponseWrapper<User>> getUserInfo();

    /**
     * A retrofit2.Call, sent only on execute or enqueue; acceptAgreement and skipAgreement below
     * forward to this request and to skipUserAgreement.
     */
    @POST("/api/accept_user_agreement")
    retrofit2.Call<ObjectResponseWrapper<Void>> acceptUserAgreement(@Body JsonObject jsonObject);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null phone sends the request
     * with no phone query at all.
     */
    @GET("/api/vx1/app/tutorials")
    Single<ArrayResponseWrapper<TutorialItem>> getAppTutorials(@Query("phone") String phone);

    @POST("/api/skip_user_agreement")
    retrofit2.Call<ObjectResponseWrapper<Void>> skipUserAgreement(@Body JsonObject jsonObject);

    /** The same request as acceptUserAgreement. */
    default retrofit2.Call<ObjectResponseWrapper<Void>> acceptAgreement(JsonObject jsonObject) {
        return acceptUserAgreement(jsonObject);
    }

    /** The same request as skipUserAgreement. */
    default retrofit2.Call<ObjectResponseWrapper<Void>> skipAgreement(JsonObject jsonObject) {
        return skipUserAgreement(jsonObject);
    }

    @POST("/api/user_info")
    retrofit2.Call<ObjectResponseWrapper<User>> fetchUserInfo();

    @POST("/api/vx1/user/update_profile")
    retrofit2.Call<ObjectResponseWrapper<User>> updateProfile(@Body JsonObject jsonObject);

    @POST("/api/change_phone")
    retrofit2.Call<ObjectResponseWrapper<Void>> changePhone(@Body JsonObject jsonObject);

    /** The same request as changePhone ({phone}: the server sends an SMS code), as a Single. */
    @POST("/api/change_phone")
    Single<ObjectResponseWrapper<Void>> changePhoneRx(@Body JsonObject jsonObject);

    /**
     * Confirms a pending phone change with the SMS code ({code}); the answer holds the updated
     * user. The path is the mapping settled for the undeclared confirmPhoneCode.
     */
    @POST("/api/confirm_phone")
    Single<ObjectResponseWrapper<User>> confirmPhoneCode(@Body JsonObject jsonObject);

    /**
     * Form-encoded, so mdu_group_id is sent as a form field in the body rather than as JSON;
     * getAgreement below forwards to this request.
     */
    @FormUrlEncoded
    @POST("/api/vx1/temporary_session")
    Single<ObjectResponseWrapper<Sms>> createTemporarySession(@Field("mdu_group_id") String mduGroupId);

    @POST("/api/vx1/user/update_profile")
    Single<ObjectResponseWrapper<User>> saveProfile(@Body JsonObject jsonObject);

    @POST("/api/change_password")
    Single<ObjectResponseWrapper<Void>> changePassword(@Body JsonObject body);

    @Multipart
    @POST("/api/update_picture")
    Single<ObjectResponseWrapper<Void>> updatePicture(@Part MultipartBody.Part picture);

    @POST("/api/remove_picture")
    Single<ObjectResponseWrapper<Void>> removePicture();

    /**
     * A DELETE with no body and no id, so the request names no account explicitly.
     */
    @DELETE("/api/vx1/user/destroy")
    Single<ObjectResponseWrapper<Void>> destroyUser();

    /**
     * The limit of 150 is fixed in the relative URL, so callers cannot ask for more or fewer
     * contacts.
     */
    @GET("/api/vx1/user/recent_contacts?limit=150")
    Single<ArrayResponseWrapper<Contact>> getRecentContacts();

    /**
     * All the location points go together in the single JsonObject body and are sent in one
     * request.
     */
    @POST("/api/update_location_bulk")
    Single<ObjectResponseWrapper<Void>> updateLocationBulk(@Body JsonObject body);

    /** The web MDU dashboard of an agreement (MDU group): a temporary session whose url is opened. */
    default Single<ObjectResponseWrapper<Sms>> getAgreement(String mduGroupId) {
        return createTemporarySession(mduGroupId);
    }

    default Single<ArrayResponseWrapper<Contact>> fetchRecentContacts() {
        return getRecentContacts();
    }

    /** Reloads the user's info (POST /api/user_info), as fetchUserInfo. */
    default retrofit2.Call<ObjectResponseWrapper<User>> refreshUser() {
        // Each call yields a new Call from fetchUserInfo, so one caller's execute does not use up
        // another's.
        return fetchUserInfo();
    }

    default Single<ObjectResponseWrapper<User>> fetchInfoRx() {
        return getUserInfo();
    }

    /**
     * Returns saveProfile, the Single form of update_profile, rather than updateProfile, which is
     * the Call form of the same path.
     */
    default Single<ObjectResponseWrapper<User>> updateProfileRx(JsonObject jsonObject) {
        return saveProfile(jsonObject);
    }

    // Names the callers use, each the same request as the declared method it returns.

    default Single<ObjectResponseWrapper<Void>> deleteUser() {
        return destroyUser();
    }

    default Single<ObjectResponseWrapper<Void>> uploadAvatar(MultipartBody.Part picture) {
        return updatePicture(picture);
    }

    default Single<ArrayResponseWrapper<NotificationContactHome>> fetchHomesWithMduAndSubscriptionRx() {
        return getHomesWithMduAndSubscription();
    }

    default Single<ArrayResponseWrapper<TutorialItem>> getTutorialPages(String phone) {
        return getAppTutorials(phone);
    }
}
