/*
 * Retrofit description of the device's newer api, where every call is a GET on /esp with the
 * command in cmd. Info and clear answer plain text; the other calls return parsed responses.
 */
package app.linkup2;

import com.solvedor.com.linkup.model.responses.v2.SimpleResponse;
import com.solvedor.com.linkup.model.responses.v3.CloseApResponse;
import com.solvedor.com.linkup.model.responses.v3.ConfigResponse;
import com.solvedor.com.linkup.model.responses.v3.StatusResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface LinkupApiV3 {

    @GET("/esp?cmd=info")
    Observable<String> info();

    @GET("/esp?cmd=clear")
    Observable<String> clear();

    @GET("/esp?cmd=close_ap")
    Observable<CloseApResponse> closeAp();

    /**
     * The server value is marked encoded, so Retrofit puts it into the url as given and the caller
     * must pass it already url-encoded.
     */
    @GET("/esp?cmd=config")
    Observable<ConfigResponse> configWithPassword(
            @Query("ssid") String ssid,
            @Query("password") String password,
            @Query("token") String token,
            @Query(value = "server", encoded = true) String server
    );

    @GET("/esp?cmd=config")
    Observable<ConfigResponse> config(
            @Query("ssid") String ssid,
            @Query("token") String token,
            @Query(value = "server", encoded = true) String server
    );

    @GET("/esp?cmd=status")
    Observable<StatusResponse> status();

    @GET("/esp?cmd=rescan")
    Observable<SimpleResponse> rescan();

}
