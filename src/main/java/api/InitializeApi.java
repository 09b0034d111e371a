package api;

import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.initialize.InitializeResponse;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

import mi.t_2;

import retrofit2.http.POST;

public interface InitializeApi {

    /**
     * This POST has no parameter, so Retrofit sends an empty request body.
     */
    @POST("/api/initialize")
    t_2<ObjectResponseWrapper<InitializeResponse>> initialize();

    @POST("/api/countries")
    t_2<ArrayResponseWrapper<Country>> getCountries();
}
