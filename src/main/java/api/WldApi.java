package api;

import com.google.gson.l_2;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.ImpTokenResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.sftynow.AdminAlarm;
import com.solvedor.com.domain.model.Wld;

import mi.a_2;
import mi.t_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface WldApi {

    @POST("/api/vx1/wlds/register")
    t_2<ObjectResponseWrapper<ImpTokenResponse>> registerWld(@Body l_2 body);

    @POST("/api/vx1/wlds/provision")
    t_2<ObjectResponseWrapper<Void>> provisionWld(@Body l_2 body);

    @POST("/api/vx1/wlds/linkup_result")
    a_2 reportWldLinkupResult(@Body l_2 body);

    @GET("/api/vx1/wlds/admin_alarms")
    t_2<ArrayResponseWrapper<AdminAlarm>> getAdminAlarms();

    @POST("/api/vx1/wlds/{wldId}/mute")
    a_2 muteWld(@Path("wldId") String wldId);

    @HTTP(hasBody = true, method = "DELETE", path = "/api/vx1/wlds/{wldId}")
    t_2<ObjectResponseWrapper<Void>> deleteWld(@Path("wldId") long id, @Body l_2 body);

    /**
     * PUT on the same {wldId} path as the delete. The id is a primitive long and can never be
     * null.
     */
    @PUT("/api/vx1/wlds/{wldId}")
    t_2<ObjectResponseWrapper<Wld>> updateWld(@Path("wldId") long id, @Body l_2 body);
}
