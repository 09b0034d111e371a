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

    /** The start call in its Rx form (same as startAlarm). */
    default Single<SendAlarmResponse> startAlarmRx(JsonObject entity) {
        return startAlarm(entity);
    }

    /** The cancel call in its Rx form (same as cancelAlarm). */
    default Single<CancelAlarmResponse> stopAlarmRx(JsonObject entity) {
        return cancelAlarm(entity);
    }

    /** Switches the help-me alarm session on (same as startSession). */
    default Single<ObjectResponseWrapper<Void>> startAlarmSession() {
        return startSession();
    }

    /** Switches the help-me alarm session off (same as stopSession). */
    default Single<ObjectResponseWrapper<Void>> stopAlarmSession() {
        return stopSession();
    }
}
