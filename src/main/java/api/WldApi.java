package api;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.ImpTokenResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.sftynow.AdminAlarm;
import com.solvedor.com.domain.model.Wld;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface WldApi {

    @POST("/api/vx1/wlds/register")
    Single<ObjectResponseWrapper<ImpTokenResponse>> registerWld(@Body JsonObject body);

    @POST("/api/vx1/wlds/provision")
    Single<ObjectResponseWrapper<Void>> provisionWld(@Body JsonObject body);

    @POST("/api/vx1/wlds/linkup_result")
    Completable reportWldLinkupResult(@Body JsonObject body);

    @GET("/api/vx1/wlds/admin_alarms")
    Single<ArrayResponseWrapper<AdminAlarm>> getAdminAlarms();

    @POST("/api/vx1/wlds/{wldId}/mute")
    Completable muteWld(@Path("wldId") String wldId);

    @HTTP(hasBody = true, method = "DELETE", path = "/api/vx1/wlds/{wldId}")
    Single<ObjectResponseWrapper<Void>> deleteWld(@Path("wldId") long id, @Body JsonObject body);

    /**
     * PUT on the same {wldId} path as the delete. The id is a primitive long and can never be
     * null.
     */
    @PUT("/api/vx1/wlds/{wldId}")
    Single<ObjectResponseWrapper<Wld>> updateWld(@Path("wldId") long id, @Body JsonObject body);

    // The names WldRepository calls.

    /** The one call on a WLD by its id as text: muting its alarm (the leak alarm card's button). */
    default Completable deleteWld(String wldId) {
        return muteWld(wldId);
    }

    /** Registers a WLD for link-up, body {name, mac, gps_status, ..., custom:{channel}} (registerWld). */
    default Single<ObjectResponseWrapper<ImpTokenResponse>> getImpToken(JsonObject body) {
        return registerWld(body);
    }

    /** The WLD link-up log (the linkup_result call). */
    default Completable sendFrameLog(JsonObject frameLogData) {
        return reportWldLinkupResult(frameLogData);
    }

    /** Removes a WLD, body {pin_code} (the user's password): the DELETE of that WLD. */
    default Single<ObjectResponseWrapper<Void>> setPinCode(long wldId, JsonObject body) {
        return deleteWld(wldId, body);
    }

    /** Updates a WLD, body {wld:{name}}: the PUT of that WLD. */
    default Single<ObjectResponseWrapper<Wld>> addWld(long wldId, JsonObject body) {
        return updateWld(wldId, body);
    }
}
