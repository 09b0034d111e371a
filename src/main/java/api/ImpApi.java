package api;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.response.ImpTokenResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.sense.ImpDetails;
import com.solvedor.com.domain.model.Imp;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ImpApi {

    @POST("/api/v5/imp/linkup_result")
    Single<ObjectResponseWrapper<Void>> reportLinkupResult(@Body JsonObject body);

    @POST("/api/v5/imp/imp_info")
    Single<ObjectResponseWrapper<Imp>> getImpInfo(@Body JsonObject body);

    @POST("/api/v5/imp/token")
    Single<ObjectResponseWrapper<ImpTokenResponse>> requestImpToken(@Body JsonObject body);

    /**
     * impId is a String here but a Long in getImpSenseInfo. Retrofit percent-encodes either value
     * into the path.
     */
    @GET("/api/v5/imp/{impId}/mac")
    Single<ObjectResponseWrapper<String>> getImpMac(@Path("impId") String impId);

    @GET("/api/v5/imp/{impId}/sense_info")
    Single<ObjectResponseWrapper<ImpDetails>> getImpSenseInfo(@Path("impId") Long impId);

    @POST("/api/v5/imp/update")
    Single<ObjectResponseWrapper<Imp>> updateImp(@Body JsonObject body);

    @POST("/api/v5/imp/remove")
    Single<ObjectResponseWrapper<Void>> removeImp(@Body JsonObject body);

    /**
     * Different path from getImpInfo, with the same body and result types.
     */
    @POST("/api/v5/imp/info")
    Single<ObjectResponseWrapper<Imp>> getImpBasicInfo(@Body JsonObject body);
}
