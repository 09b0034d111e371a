package api;

import com.google.gson.JsonObject;

import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.helpme.Alarm;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.CancelAlarmResponse;
import com.solvedor.com.data.model.response.SendAlarmResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

import retrofit2.http.Body;
import retrofit2.http.POST;

import retrofit2.Call;

import io.reactivex.Single;

/**
 * Every call is POST, including the info and locations reads.
 */
public interface AlarmApi {

    /**
     * Start and cancel return their own response types directly, with no ObjectResponseWrapper.
     */
    @POST("/api/alarm/start")
    Single<SendAlarmResponse> startAlarm(
            @Body JsonObject entity
    );

    @POST("/api/alarm/cancel")
    Single<CancelAlarmResponse> cancelAlarm(
            @Body JsonObject entity
    );

    /**
     * Returns Call instead of Single, like getAlarmLocations.
     */
    @POST("/api/alarm/info")
    Call<ObjectResponseWrapper<Alarm>> getAlarmInfo(
            @Body JsonObject entity
    );

    @POST("/api/alarm/locations")
    Call<ArrayResponseWrapper<Location>> getAlarmLocations(
            @Body JsonObject entity
    );

    /**
     * Session calls carry no body.
     */
    @POST("/api/alarm/start_session")
    Single<ObjectResponseWrapper<Void>> startSession();

    @POST("/api/alarm/stop_session")
    Single<ObjectResponseWrapper<Void>> stopSession();
}
