/*
 * Retrofit description of the device's older HTTP api. Setup goes through /init, and status,
 * access point shutdown and clear each have their command fixed in the path's query string.
 */
package app.linkup2;

import com.solvedor.com.linkup.model.responses.v2.ApOffResponse;
import com.solvedor.com.linkup.model.responses.v2.InitResponse;
import com.solvedor.com.linkup.model.responses.v2.SimpleResponse;
import com.solvedor.com.linkup.model.responses.v2.StatusResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface LinkupApiV2 {

	/**
	 * Same request as init with the network password added as pwd; Retrofit leaves out a query
	 * parameter whose value is null.
	 */
	@GET("/init")
	Observable<InitResponse> initWithPassword(
			@Query("ssid") String ssid,
			@Query("pwd") String password,
			@Query("token") String token,
			@Query("product_key") String product_key
	);

	@GET("/init")
	Observable<InitResponse> init(
			@Query("ssid") String ssid,
			@Query("token") String token,
			@Query("product_key") String product_key
	);

	@GET("/client?command=status")
	Observable<StatusResponse> status();

	@GET("/config?command=ap_off")
	Observable<ApOffResponse> apOff();

	@GET("/config?command=clear")
	Observable<SimpleResponse> clear();

	/** The same as apOff. */
	default Observable<ApOffResponse> apOf() {
		return apOff();
	}

	/** The same as status. */
	default Observable<StatusResponse> getStatus() {
		return status();
	}
}
