package api;

import com.google.gson.JsonObject;

import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.FollowersResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.domain.model.Contact;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import retrofit2.Call;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Single;

/**
 * Most calls identify the session by followMeId in the path.
 */
public interface FollowMeApi {

    @POST("/api/vx1/follow_me/start")
    Single<ObjectResponseWrapper<FollowMe>> startFollowMe(
            @Body JsonObject data
    );

    /**
     * Same endpoint as getFollowMeInfo. Only the return type differs: Single here, Call there.
     */
    @GET("/api/vx1/follow_me/{followMeId}/info")
    Single<ObjectResponseWrapper<FollowMe>> getFollowMeInfoSync(
            @Path("followMeId") long followMeId
    );

    @GET("/api/vx1/follow_me/{followMeId}/info")
    Call<ObjectResponseWrapper<FollowMe>> getFollowMeInfo(
            @Path("followMeId") long followMeId
    );

    @POST("/api/vx1/follow_me/{followMeId}/stop")
    Single<ObjectResponseWrapper<Void>> stopFollowMe(
            @Path("followMeId") Long followMeId
    );

    /**
     * Unversioned variant that takes a body instead of a path id.
     */
    @POST("/api/follow_me/cancel_following")
    Call<ObjectResponseWrapper<Void>> cancelFollowingV1(
            @Body JsonObject body
    );

    /** Stops following the session named in the body (follow_me_id): cancelFollowingV1. */
    default Call<ObjectResponseWrapper<Void>> updateFollowMe(JsonObject body) {
        return cancelFollowingV1(body);
    }

    @POST("/api/vx1/follow_me/{followMeId}/cancel_following")
    Single<ObjectResponseWrapper<Void>> cancelFollowing(
            @Path("followMeId") long followMeId
    );

    @POST("/api/vx1/follow_me/{followMeId}/accept_invitation")
    Single<ObjectResponseWrapper<Void>> acceptInvitation(
            @Path("followMeId") long followMeId
    );

    @POST("/api/vx1/follow_me/{followMeId}/ignore_invitation")
    Single<ObjectResponseWrapper<Void>> ignoreInvitation(
            @Path("followMeId") long followMeId
    );

    /**
     * Fetched with POST and no body.
     */
    @POST("/api/vx1/follow_me/followers")
    Single<ObjectResponseWrapper<FollowersResponse>> getFollowers();

    /**
     * date is sent as a plain string, so the caller is responsible for formatting it.
     */
    @GET("/api/vx1/follow_me/{followMeId}/locations")
    Single<ArrayResponseWrapper<Location>> getLocations(
            @Path("followMeId") long followMeId,
            @Query("date") String date
    );

    @GET("/api/vx1/follow_me/{followMeId}/sms")
    Single<ArrayResponseWrapper<Contact>> getSmsContacts(
            @Path("followMeId") Long followMeId
    );

    /**
     * Both update calls PUT to the same path. This one sends message as a form field, while the
     * next sends it as a multipart part alongside a file.
     */
    @PUT("/api/vx1/follow_me/{followMeId}/update")
    @FormUrlEncoded
    Single<ObjectResponseWrapper<FollowMe>> updateFollowMe(
            @Path("followMeId") Long followMeId,
            @Field("message") String message
    );

    @PUT("/api/vx1/follow_me/{followMeId}/update")
    @Multipart
    Single<ObjectResponseWrapper<FollowMe>> updateFollowMeWithFile(
            @Path("followMeId") Long followMeId,
            @Part("message") RequestBody message,
            @Part MultipartBody.Part file
    );

    /**
     * Removing a follow-me from the follower's side cancels following it.
     */
    default Single<ObjectResponseWrapper<Void>> removeFollowMe(long followMeId) {
        return cancelFollowing(followMeId);
    }

    /** The multipart update (message and photo) under the name ClickDispatcher uses. */
    default Single<ObjectResponseWrapper<FollowMe>> updateFollowMeWithPhotoRx(Long followMeId, RequestBody message, MultipartBody.Part file) {
        return updateFollowMeWithFile(followMeId, message, file);
    }

    /** The message-only update under the name ClickDispatcher uses. */
    default Single<ObjectResponseWrapper<FollowMe>> updateFollowMeRx(Long followMeId, String message) {
        return updateFollowMe(followMeId, message);
    }

    /** A fresh fetch of the follow-me with this id (the info call, as getFollowMeInfoSync). */
    default Single<ObjectResponseWrapper<FollowMe>> fetch(long followMeId) {
        return getFollowMeInfoSync(followMeId);
    }

    /** The follow-me with this id as a Call (the info call, as getFollowMeInfo); used by the follow-me pushes. */
    default Call<ObjectResponseWrapper<FollowMe>> getFollowMe(long followMeId) {
        return getFollowMeInfo(followMeId);
    }

    /** The user's follow-me sessions and invitations (the followers call). */
    default Single<ObjectResponseWrapper<FollowersResponse>> fetchFollowMes() {
        return getFollowers();
    }
}
