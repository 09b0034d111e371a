package api;

import com.google.gson.l_2;
import com.solvedor.com.data.model.response.ImpTokenResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.sense.ImpDetails;
import com.solvedor.com.domain.model.Imp;

import mi.t_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ImpApi {

    @POST("/api/v5/imp/linkup_result")
    t_2<ObjectResponseWrapper<Void>> reportLinkupResult(@Body l_2 body);

    @POST("/api/v5/imp/imp_info")
    t_2<ObjectResponseWrapper<Imp>> getImpInfo(@Body l_2 body);

    @POST("/api/v5/imp/token")
    t_2<ObjectResponseWrapper<ImpTokenResponse>> requestImpToken(@Body l_2 body);

    /**
     * impId is a String here but a Long in getImpSenseInfo. Retrofit percent-encodes either value
     * into the path.
     */
    @GET("/api/v5/imp/{impId}/mac")
    t_2<ObjectResponseWrapper<String>> getImpMac(@Path("impId") String impId);

    @GET("/api/v5/imp/{impId}/sense_info")
    t_2<ObjectResponseWrapper<ImpDetails>> getImpSenseInfo(@Path("impId") Long impId);

    @POST("/api/v5/imp/update")
    t_2<ObjectResponseWrapper<Imp>> updateImp(@Body l_2 body);

    @POST("/api/v5/imp/remove")
    t_2<ObjectResponseWrapper<Void>> removeImp(@Body l_2 body);

    /**
     * Different path from getImpInfo, with the same body and result types.
     */
    @POST("/api/v5/imp/info")
    t_2<ObjectResponseWrapper<Imp>> getImpBasicInfo(@Body l_2 body);
}
