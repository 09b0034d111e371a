/*
 * Declares two Retrofit POST requests with no body, both returned as Singles: one for the app's
 * initialization data in an object wrapper, one for the country list in an array wrapper.
 */
package api;

import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.initialize.InitializeResponse;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

import io.reactivex.Single;

import retrofit2.http.POST;

public interface InitializeApi {

    @POST("/api/initialize")
    Single<ObjectResponseWrapper<InitializeResponse>> initialize();

    @POST("/api/countries")
    Single<ArrayResponseWrapper<Country>> getCountries();
}
