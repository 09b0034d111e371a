package api;

import com.google.gson.JsonObject;

import com.solvedor.com.data.model.auth.AuthUser;
import com.solvedor.com.data.model.response.VersionUpdateResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.user.User;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import retrofit2.Call;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Return types vary by call: Call for getLatestVersion and forgotPassword, Observable for
 * validatePassword, and Single for the rest.
 */
public interface AccountApi {

    @GET("/api/latest_version")
    Call<VersionUpdateResponse> getLatestVersion();

    /**
     * There are two login endpoints, /api/vx1/login and /api/login, and both return a wrapped User
     * from a gson l_2 body.
     */
    @POST("/api/vx1/login")
    Single<ObjectResponseWrapper<User>> loginV1(@Body JsonObject entity);

    @POST("/api/validate_password")
    Observable<ObjectResponseWrapper<Void>> validatePassword(@Body JsonObject entity);

    /**
     * No body is sent. Which session ends depends on what the HTTP client attaches to the request.
     */
    @POST("/api/logout")
    Single<ObjectResponseWrapper<Void>> logout();

    @POST("/api/login")
    Single<ObjectResponseWrapper<User>> login(@Body JsonObject entity);

    @POST("/api/vx1/signup")
    Single<ObjectResponseWrapper<User>> signup(@Body JsonObject entity);

    /**
     * Unlike the other account calls, this one returns its payload as a String.
     */
    @POST("/api/reset_password")
    Single<ObjectResponseWrapper<String>> resetPassword(@Body JsonObject entity);

    @POST("/api/forgot_password")
    Call<ObjectResponseWrapper<Void>> forgotPassword(@Body JsonObject entity);

    @POST("/api/vx1/registration/validate_phone")
    Single<ObjectResponseWrapper<AuthUser>> validatePhone(@Body JsonObject entity);

    @POST("/api/vx1/registration/format_phone")
    Single<ObjectResponseWrapper<AuthUser>> formatPhone(@Body JsonObject entity);

    @POST("/api/vx1/registration/user_invitations")
    Single<ObjectResponseWrapper<AuthUser>> registerInvitation(@Body JsonObject entity);

    /**
     * Registers the account with the body the sign-up flow built ({code, user:{phone, f_name,
     * l_name, email, password, ...}}) and signs the new user in: /api/vx1/signup.
     */
    default Single<ObjectResponseWrapper<User>> authorize(JsonObject entity) {
        return signup(entity);
    }

    /**
     * Asks the server to send an SMS code to the phone in the body: the validate_phone call with
     * "sms" set to true, as AuthRepository.requestSmsCode sends it. The caller's body is not
     * changed.
     */
    default Single<ObjectResponseWrapper<AuthUser>> getSmsCodeWithPhone(JsonObject entity) {
        JsonObject json = entity.deepCopy();
        json.addProperty("sms", Boolean.TRUE);
        return validatePhone(json);
    }
}
