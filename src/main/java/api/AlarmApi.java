package api;

import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.helpme.Alarm;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.CancelAlarmResponse;
import com.solvedor.com.data.model.response.SendAlarmResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

import http.BodyParam;
import http.PostRequest;

import network.ApiCall;

import reactive.Single2;

/**
 * Every call is POST, including the info and locations reads.
 */
public interface AlarmApi {

    /**
     * Start and cancel return their own response types directly, with no ObjectResponseWrapper.
     */
    @PostRequest("/api/alarm/start")
    Single2<SendAlarmResponse> startAlarm(
            @BodyParam com.google.gson.l_2 entity
    );

    @PostRequest("/api/alarm/cancel")
    Single2<CancelAlarmResponse> cancelAlarm(
            @BodyParam com.google.gson.l_2 entity
    );

    /**
     * Returns ApiCall instead of Single2, like getAlarmLocations.
     */
    @PostRequest("/api/alarm/info")
    ApiCall<ObjectResponseWrapper<Alarm>> getAlarmInfo(
            @BodyParam com.google.gson.l_2 entity
    );

    @PostRequest("/api/alarm/locations")
    ApiCall<ArrayResponseWrapper<Location>> getAlarmLocations(
            @BodyParam com.google.gson.l_2 entity
    );

    /**
     * Session calls carry no body.
     */
    @PostRequest("/api/alarm/start_session")
    Single2<ObjectResponseWrapper<Void>> startSession();

    @PostRequest("/api/alarm/stop_session")
    Single2<ObjectResponseWrapper<Void>> stopSession();
}
