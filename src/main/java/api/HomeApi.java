/*
 * Declares the home-related HTTP requests of the server API for Retrofit, which builds the
 * implementation from the annotations. Each abstract method becomes one request: its path
 * placeholders are filled from the @Path arguments, and its JsonObject argument is serialized as
 * the body. Results come back in one of three shapes. A Call is sent only when the caller executes
 * or enqueues it; a Single or Observable sends the request on subscription and needs an RxJava
 * call adapter on the Retrofit instance. The default methods add no request of their own and
 * forward their arguments to a declared method, so they share its path, body and response type.
 */
package api;

import app.card.SftyNowCard;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.home.HomeAddress;
import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.data.model.home.HomeFam;
import com.solvedor.com.data.model.home.HomeNotificationsSettingsResponse;
import com.solvedor.com.data.model.home.HomeWeather;
import com.solvedor.com.data.model.notification.Notification;
import com.solvedor.com.data.model.notification.NotificationContactHome;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.FamAgreementResponse;
import com.solvedor.com.data.model.response.HomeMduResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Several paths are declared more than once with different return shapes, such as the contacts
 * list as both a Single and a Call. A caller picks the method that matches how it consumes the
 * result; it is not choosing a different endpoint.
 */
public interface HomeApi {

    /**
     * The body holds whatever fields the caller puts in the JsonObject, and nothing in this
     * interface checks them.
     */
    @POST("/api/v5/home/confirm_resident")
    Single<ObjectResponseWrapper<Home>> confirmResident(@Body JsonObject jsonObject);

    /**
     * The homes list is requested with a POST, so any selection goes in the JsonObject body rather
     * than in query parameters.
     */
    @POST("/api/vx1/home/all")
    Single<ArrayResponseWrapper<Home>> getAllHomes(@Body JsonObject jsonObject);

    /**
     * The invitations come back as SftyNowCard items, not as Home objects.
     */
    @GET("/api/v5/home/invitations")
    Single<ArrayResponseWrapper<SftyNowCard>> getHomeInvitations();

    /**
     * The homeId is substituted into the path, and Retrofit throws when the request is built if
     * the Long is null, so callers need a set id.
     */
    @POST("/api/v4/home/{homeId}/contacts")
    Single<ArrayResponseWrapper<HomeContact>> getHomeContacts(@Path("homeId") Long homeId);

    @POST("/api/v5/home/update")
    Observable<ObjectResponseWrapper<Home>> updateHomeV5(@Body JsonObject body);

    @GET("/api/v5/home/{homeId}/mdu_details")
    Single<ObjectResponseWrapper<NotificationContactHome>> getHomeMduDetails(@Path("homeId") Long homeId);

    /**
     * Sends no body, so the id in the path is the only thing that picks the home.
     */
    @POST("/api/vx1/home/{homeId}/update_lives_alone")
    Single<ArrayResponseWrapper<Void>> updateLivesAlone(@Path("homeId") Long homeId);

    @GET("/api/v5/home/{homeId}/address")
    Observable<ObjectResponseWrapper<HomeAddress>> getHomeAddress(@Path("homeId") Long homeId);

    @POST("/api/vx1/home/update_contact_in_home")
    Observable<ObjectResponseWrapper<HomeContact>> updateContactInHome(@Body JsonObject body);

    /**
     * A Call is sent only on execute or enqueue, and one Call object can run once; a repeat needs
     * clone() or a new call of this method.
     */
    @GET("/api/v4/home/contact_homes")
    Call<ArrayResponseWrapper<NotificationContactHome>> getContactHomes();

    @POST("/api/v4/home/{homeId}/last_notification")
    Call<ObjectResponseWrapper<Notification>> getLastNotification(@Path("homeId") Long homeId);

    @POST("/api/v4/home/{homeId}/contacts")
    Call<ArrayResponseWrapper<HomeContact>> getHomeContactsCall(@Path("homeId") Long homeId);

    @POST("/api/v4/home/update_contact_mdu_apartment")
    Call<ObjectResponseWrapper<Void>> updateContactMduApartment(@Body JsonObject body);

    @POST("/api/v4/home/set_fast_activation_mode")
    Call<FamAgreementResponse> setFastActivationMode(@Body JsonObject body);

    /**
     * Like setFastActivationMode and the notification-permissions request, this returns its
     * response type directly rather than inside an object or array wrapper.
     */
    @POST("/api/v4/home/{homeId}/mdu")
    Observable<HomeMduResponse> getHomeMdu(@Path("homeId") Long homeId);

    /**
     * Shares its path with updatePermissions: this Call form and that Single form send the same
     * request and differ only in how the result is consumed.
     */
    @POST("/api/v4/home/update_home_contact_permission")
    Call<ObjectResponseWrapper<Void>> updateHomeContactPermission(@Body JsonObject body);

    /** Sends several permission switches at once: {permissions: [{permission_id, enabled}, ...]}. */
    @POST("/api/v4/home/update_home_contact_permission")
    Single<ObjectResponseWrapper<Void>> updatePermissions(@Body JsonObject body);

    /** Sets a home contact's MDU alarm sound: {mdu_user_setting_id, alarm_sound}. */
    @POST("/api/v4/home/update_contact_mdu_apartment")
    Single<ObjectResponseWrapper<Void>> updateMduSetting(@Body JsonObject body);

    @POST("/api/v4/home/accept_home_invitation")
    Call<ObjectResponseWrapper<Home>> acceptHomeInvitation(@Body JsonObject body);

    @GET("/api/v4/home/fam_homes_list")
    Call<ArrayResponseWrapper<HomeFam>> getFamHomes();

    /** The FAM homes list, under the name the FAM screen uses (the same request as getFamHomes). */
    default Call<ArrayResponseWrapper<HomeFam>> getFamList() {
        // Each invocation returns a fresh Call from getFamHomes, so callers never share one
        // single-use Call.
        return getFamHomes();
    }

    @POST("/api/v4/home/remove")
    Single<ObjectResponseWrapper<Void>> removeHome(@Body JsonObject body);

    @POST("/api/v4/home/update_priorities")
    Call<ArrayResponseWrapper<HomeContact>> updatePriorities(@Body JsonObject body);

    /** Accepts the agreement named in the body (home_id, agreement_id): acceptFamAgreement. */
    default Call<ObjectResponseWrapper<Void>> acceptAgreement(JsonObject body) {
        return acceptFamAgreement(body);
    }

    @POST("/api/v4/home/accept_fam_agreement")
    Call<ObjectResponseWrapper<Void>> acceptFamAgreement(@Body JsonObject body);

    @POST("/api/v4/home/home_contact_notification_permissions")
    Call<HomeNotificationsSettingsResponse> getHomeContactNotificationsPermissions(@Body JsonObject body);

    /**
     * The same request as getHomeContactNotificationsPermissions, typed for the response handlers
     * that take any ResponseWrapper (HomeNotificationsSettingsCallback).
     */
    @SuppressWarnings("unchecked")
    default Call<com.solvedor.com.data.model.response.wrapers.ResponseWrapper> getHomeNotificationSettings(JsonObject body) {
        // The raw cast changes only the compile-time type. The converter was chosen from the
        // declared return type of getHomeContactNotificationsPermissions, so the body is still
        // parsed as HomeNotificationsSettingsResponse, and a handler that casts it to an unrelated
        // type fails with ClassCastException.
        return (Call) getHomeContactNotificationsPermissions(body);
    }

    /**
     * These two paths sit under /api/trustee rather than under the home paths; acceptTrustee and
     * rejectTrustee below forward to them unchanged.
     */
    @POST("/api/trustee/accept_home_permission")
    Call<ObjectResponseWrapper<Void>> acceptHomePermission(@Body JsonObject body);

    @POST("/api/trustee/reject_home_permission")
    Call<ObjectResponseWrapper<Void>> rejectHomePermission(@Body JsonObject body);

    /**
     * Takes a primitive long, so a caller holding a null Long fails with a NullPointerException on
     * unboxing before any request is made.
     */
    @GET("/api/v5/home/{homeId}/weather_conditions")
    Single<ObjectResponseWrapper<HomeWeather>> getHomeWeather(@Path("homeId") long homeId);

    @POST("/api/vx1/home/{homeId}/disable")
    Single<ObjectResponseWrapper<Home>> disableHome(@Path("homeId") long homeId);

    /**
     * This method and removeHomeContact send the same POST to delete_home_contact, with the id in
     * the path and the body passed on unchanged.
     */
    @POST("/api/vx1/home/{homeId}/delete_home_contact")
    Single<ObjectResponseWrapper<Object>> deleteHomeContact(@Path("homeId") Long homeId, @Body JsonObject body);

    @POST("/api/vx1/home/{homeId}/enable")
    Single<ObjectResponseWrapper<Home>> enableHome(@Path("homeId") long homeId);

    /**
     * Posts to the vx1 update path, while updateHomeV5 posts to the v5 one; these are two
     * endpoints that return the same Home wrapper type.
     */
    @POST("/api/vx1/home/update")
    Observable<ObjectResponseWrapper<Home>> updateHome(@Body JsonObject body);

    @POST("/api/vx1/home/{homeId}/delete_home_contact")
    Single<ObjectResponseWrapper<Object>> removeHomeContact(@Path("homeId") Long homeId, @Body JsonObject body);

    /**
     * The Call form of the enable request; enableHome posts the same path as a Single.
     */
    @POST("/api/vx1/home/{homeId}/enable")
    Call<ObjectResponseWrapper<Home>> enableHomeCall(@Path("homeId") long homeId);

    // Names the callers use, each the same request as the declared method it returns.

    /** Deletes home contacts, body {home_contact_ids} (the delete_home_contact call). */
    default Single<ObjectResponseWrapper<Object>> deleteHomeContacts(Long homeId, JsonObject body) {
        // Passes homeId and body straight through, so which contacts are removed depends only on
        // the ids the caller put in the body.
        return deleteHomeContact(homeId, body);
    }

    /** Deletes one user of the home, body {home_contact_id} (the delete_home_contact call). */
    default Single<ObjectResponseWrapper<Object>> updateContact(long homeId, JsonObject body) {
        return deleteHomeContact(homeId, body);
    }

    /** Accepts a trustee's home permission, body {home_id, trustee_id}. */
    default Call<ObjectResponseWrapper<Void>> acceptTrustee(JsonObject body) {
        return acceptHomePermission(body);
    }

    /** Rejects a trustee's home permission, body {home_id, trustee_id}. */
    default Call<ObjectResponseWrapper<Void>> rejectTrustee(JsonObject body) {
        return rejectHomePermission(body);
    }

    /** The home's address, for the address screen (the address call). */
    default Observable<ObjectResponseWrapper<HomeAddress>> getHome(long homeId) {
        return getHomeAddress(homeId);
    }

    /** The homes the user is a contact of (the contact_homes call). */
    default Call<ArrayResponseWrapper<NotificationContactHome>> fetchContacts() {
        return getContactHomes();
    }
}
