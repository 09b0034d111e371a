/*
 * Declares Retrofit requests on a home's smart devices, all returned as Singles. Each device is
 * addressed by the home's external id and the device serial number in the path, and the three
 * default methods forward unchanged to declared requests.
 */
package api;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.gateway.SmartDevice;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SmartDeviceApi {

    /**
     * The command travels only in the body; unlike the other requests here, the path names no home
     * or device.
     */
    @POST("/api/v5/smart/home/smart/device/cmd")
    Single<ObjectResponseWrapper<Void>> sendSmartDeviceCommand(@Body JsonObject jsonObject);

    /**
     * Retrofit URL-encodes both path values, so an id or serial number containing a slash or a
     * space is sent encoded instead of adding path segments. A null for either value makes
     * Retrofit throw when the request is built.
     */
    @DELETE("/api/v5/smart/home/{homeExternalId}/devices/{smartDeviceSerialNumber}")
    Single<ObjectResponseWrapper<Void>> deleteSmartDevice(@Path("homeExternalId") String homeExternalId, @Path("smartDeviceSerialNumber") String smartDeviceSerialNumber);

    /**
     * Uses the same path as the DELETE above but as a POST, with the JsonObject sent as the body
     * exactly as given.
     */
    @POST("/api/v5/smart/home/{homeExternalId}/devices/{smartDeviceSerialNumber}")
    Single<ObjectResponseWrapper<Void>> updateSmartDevice(@Path("homeExternalId") String homeExternalId, @Path("smartDeviceSerialNumber") String smartDeviceSerialNumber, @Body JsonObject jsonObject);

    @GET("/api/v5/smart/home/{homeExternalId}/device/{smartDeviceSerialNumber}/details")
    Single<ObjectResponseWrapper<SmartDevice>> getSmartDeviceDetails(@Path("homeExternalId") String homeExternalId, @Path("smartDeviceSerialNumber") String smartDeviceSerialNumber);

    // Names the callers use, each the same request as the declared method it returns.

    default Single<ObjectResponseWrapper<Void>> postCommand(JsonObject command) {
        return sendSmartDeviceCommand(command);
    }

    default Single<ObjectResponseWrapper<Void>> updateDevice(String homeExternalId, String serialNumber, JsonObject body) {
        return updateSmartDevice(homeExternalId, serialNumber, body);
    }

    default Single<ObjectResponseWrapper<SmartDevice>> getSmartDevice(String homeExternalId, String serialNumber) {
        return getSmartDeviceDetails(homeExternalId, serialNumber);
    }
}
