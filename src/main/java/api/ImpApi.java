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

    /** The imp info request under the name the merged callbacks use (same call as getImpInfo). */
    default Single<ObjectResponseWrapper<Imp>> fetchImpInfoRx(JsonObject body) {
        return getImpInfo(body);
    }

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

    /** The link-up log of a Sense (frame log), sent to linkup_result as reportLinkupResult does. */
    default Single<ObjectResponseWrapper<Void>> sendImpRequest(JsonObject frameLogData) {
        return reportLinkupResult(frameLogData);
    }

    /** The imp behind a scanned code, body {token} (the imp_info call, as getImpInfo). */
    default Single<ObjectResponseWrapper<Imp>> checkImpAfterLinkupRx(JsonObject body) {
        return getImpInfo(body);
    }

    /** The Sense details of an imp (the sense_info call, as getImpSenseInfo). */
    default Single<ObjectResponseWrapper<ImpDetails>> fetchSensInfo(long impId) {
        return getImpSenseInfo(impId);
    }

    /** The MAC of an imp (the mac call, as getImpMac). */
    default Single<ObjectResponseWrapper<String>> getMac(String impId) {
        return getImpMac(impId);
    }
}
