package api;

import com.solvedor.com.data.model.auth.AuthUser;
import com.solvedor.com.data.model.response.VersionUpdateResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.user.User;

import http.BodyParam;
import http.GetRequest;
import http.PostRequest;

import network.ApiCall;

import reactive.Observable2;
import reactive.Single2;

/**
 * Return types vary by call: ApiCall for getLatestVersion and forgotPassword, Observable2 for
 * validatePassword, and Single2 for the rest.
 */
public interface AccountApi {

    @GetRequest("/api/latest_version")
    ApiCall<VersionUpdateResponse> getLatestVersion();

    /**
     * There are two login endpoints, /api/vx1/login and /api/login, and both return a wrapped User
     * from a gson l_2 body.
     */
    @PostRequest("/api/vx1/login")
    Single2<ObjectResponseWrapper<User>> loginV1(@BodyParam com.google.gson.l_2 entity);

    @PostRequest("/api/validate_password")
    Observable2<ObjectResponseWrapper<Void>> validatePassword(@BodyParam com.google.gson.l_2 entity);

    /**
     * No body is sent. Which session ends depends on what the HTTP client attaches to the request.
     */
    @PostRequest("/api/logout")
    Single2<ObjectResponseWrapper<Void>> logout();

    @PostRequest("/api/login")
    Single2<ObjectResponseWrapper<User>> login(@BodyParam com.google.gson.l_2 entity);

    @PostRequest("/api/vx1/signup")
    Single2<ObjectResponseWrapper<User>> signup(@BodyParam com.google.gson.l_2 entity);

    /**
     * Unlike the other account calls, this one returns its payload as a String.
     */
    @PostRequest("/api/reset_password")
    Single2<ObjectResponseWrapper<String>> resetPassword(@BodyParam com.google.gson.l_2 entity);

    @PostRequest("/api/forgot_password")
    ApiCall<ObjectResponseWrapper<Void>> forgotPassword(@BodyParam com.google.gson.l_2 entity);

    @PostRequest("/api/vx1/registration/validate_phone")
    Single2<ObjectResponseWrapper<AuthUser>> validatePhone(@BodyParam com.google.gson.l_2 entity);

    @PostRequest("/api/vx1/registration/format_phone")
    Single2<ObjectResponseWrapper<AuthUser>> formatPhone(@BodyParam com.google.gson.l_2 entity);

    @PostRequest("/api/vx1/registration/user_invitations")
    Single2<ObjectResponseWrapper<AuthUser>> registerInvitation(@BodyParam com.google.gson.l_2 entity);
}
