package api;

import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.FollowersResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.domain.model.Contact;

import http.BodyParam;
import http.FieldParam;
import http.FormRequest;
import http.GetRequest;
import http.MultipartRequest;
import http.PartParam;
import http.PathParam;
import http.PostRequest;
import http.PutRequest;
import http.QueryParam;

import network.ApiCall;

import payload.MultipartPayload;
import payload.RequestPayload;

import reactive.Single2;

/**
 * Most calls identify the session by followMeId in the path.
 */
public interface FollowMeApi {

    @PostRequest("/api/vx1/follow_me/start")
    Single2<ObjectResponseWrapper<FollowMe>> startFollowMe(
            @BodyParam com.google.gson.l_2 data
    );

    /**
     * Same endpoint as getFollowMeInfo. Only the return type differs: Single2 here, ApiCall there.
     */
    @GetRequest("/api/vx1/follow_me/{followMeId}/info")
    Single2<ObjectResponseWrapper<FollowMe>> getFollowMeInfoSync(
            @PathParam("followMeId") long followMeId
    );

    @GetRequest("/api/vx1/follow_me/{followMeId}/info")
    ApiCall<ObjectResponseWrapper<FollowMe>> getFollowMeInfo(
            @PathParam("followMeId") long followMeId
    );

    @PostRequest("/api/vx1/follow_me/{followMeId}/stop")
    Single2<ObjectResponseWrapper<Void>> stopFollowMe(
            @PathParam("followMeId") Long followMeId
    );

    /**
     * Unversioned variant that takes a body instead of a path id.
     */
    @PostRequest("/api/follow_me/cancel_following")
    ApiCall<ObjectResponseWrapper<Void>> cancelFollowingV1(
            @BodyParam com.google.gson.l_2 body
    );

    @PostRequest("/api/vx1/follow_me/{followMeId}/cancel_following")
    Single2<ObjectResponseWrapper<Void>> cancelFollowing(
            @PathParam("followMeId") long followMeId
    );

    @PostRequest("/api/vx1/follow_me/{followMeId}/accept_invitation")
    Single2<ObjectResponseWrapper<Void>> acceptInvitation(
            @PathParam("followMeId") long followMeId
    );

    @PostRequest("/api/vx1/follow_me/{followMeId}/ignore_invitation")
    Single2<ObjectResponseWrapper<Void>> ignoreInvitation(
            @PathParam("followMeId") long followMeId
    );

    /**
     * Fetched with POST and no body.
     */
    @PostRequest("/api/vx1/follow_me/followers")
    Single2<ObjectResponseWrapper<FollowersResponse>> getFollowers();

    /**
     * date is sent as a plain string, so the caller is responsible for formatting it.
     */
    @GetRequest("/api/vx1/follow_me/{followMeId}/locations")
    Single2<ArrayResponseWrapper<Location>> getLocations(
            @PathParam("followMeId") long followMeId,
            @QueryParam("date") String date
    );

    @GetRequest("/api/vx1/follow_me/{followMeId}/sms")
    Single2<ArrayResponseWrapper<Contact>> getSmsContacts(
            @PathParam("followMeId") Long followMeId
    );

    /**
     * Both update calls PUT to the same path. This one sends message as a form field, while the
     * next sends it as a multipart part alongside a file.
     */
    @PutRequest("/api/vx1/follow_me/{followMeId}/update")
    @FormRequest
    Single2<ObjectResponseWrapper<FollowMe>> updateFollowMe(
            @PathParam("followMeId") Long followMeId,
            @FieldParam("message") String message
    );

    @PutRequest("/api/vx1/follow_me/{followMeId}/update")
    @MultipartRequest
    Single2<ObjectResponseWrapper<FollowMe>> updateFollowMeWithFile(
            @PathParam("followMeId") Long followMeId,
            @PartParam("message") RequestPayload message,
            @PartParam MultipartPayload.Part file
    );
}
