package api;

import com.google.gson.l_2;
import com.solvedor.com.data.model.gateway.SmartDevice;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

import mi.t_2;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * String path values are percent-encoded by Retrofit. A null value makes it throw when the request
 * is built.
 */
public interface SmartDeviceApi {

    @POST("/api/v5/smart/home/smart/device/cmd")
    t_2<ObjectResponseWrapper<Void>> sendSmartDeviceCommand(@Body l_2 jsonObject);

    @DELETE("/api/v5/smart/home/{homeExternalId}/devices/{smartDeviceSerialNumber}")
    t_2<ObjectResponseWrapper<Void>> deleteSmartDevice(@Path("homeExternalId") String homeExternalId, @Path("smartDeviceSerialNumber") String smartDeviceSerialNumber);

    /**
     * This POST shares its path with the DELETE above; only the HTTP method and the body differ.
     */
    @POST("/api/v5/smart/home/{homeExternalId}/devices/{smartDeviceSerialNumber}")
    t_2<ObjectResponseWrapper<Void>> updateSmartDevice(@Path("homeExternalId") String homeExternalId, @Path("smartDeviceSerialNumber") String smartDeviceSerialNumber, @Body l_2 jsonObject);

    @GET("/api/v5/smart/home/{homeExternalId}/device/{smartDeviceSerialNumber}/details")
    t_2<ObjectResponseWrapper<SmartDevice>> getSmartDeviceDetails(@Path("homeExternalId") String homeExternalId, @Path("smartDeviceSerialNumber") String smartDeviceSerialNumber);
}
