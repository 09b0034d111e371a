package api;

import com.google.gson.l_2;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.TrusteesResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.domain.model.Contact;

import mi.t_2;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TrusteeApi {

    /**
     * Same path as getTrusteesCall, returned through a different type than the single-use Call.
     */
    @POST("/api/trustee/list")
    t_2<TrusteesResponse> getTrustees();

    @POST("/api/trustee/update")
    t_2<ObjectResponseWrapper<Trustee>> saveTrustee(@Body l_2 body);

    @POST("/api/vx1/alarm/add_contact")
    t_2<ObjectResponseWrapper<Void>> addAlarmContact(@Body l_2 body);

    @POST("/api/alarm/trustees_in_trouble")
    t_2<ArrayResponseWrapper<Contact>> getTrusteesInTrouble();

    @POST("/api/trustee/list")
    Call<TrusteesResponse> getTrusteesCall();

    @POST("/api/vx1/follow_me/add_contact")
    t_2<ObjectResponseWrapper<Contact>> addFollowMeContact(@Body l_2 body);

    @POST("/api/vx1/follow_me/update_follow_me_trustee/{trustee_id}")
    t_2<ObjectResponseWrapper<Void>> updateFollowMeTrustee(@Path("trustee_id") long trusteeId, @Body l_2 body);

    @POST("/api/registered_users")
    Call<ArrayResponseWrapper<Contact>> getRegisteredUsers(@Body l_2 body);

    /**
     * Only the body separates this request from the others; a null body makes Retrofit throw.
     */
    @POST("/api/trustee/new")
    Call<ArrayResponseWrapper<Trustee>> getNewTrustees(@Body l_2 body);

    @POST("/api/trustee/accept")
    Call<ObjectResponseWrapper<Void>> acceptTrustee(@Body l_2 body);

    @POST("/api/trustee/delete")
    Call<ObjectResponseWrapper<Void>> deleteTrustee(@Body l_2 body);

    @POST("/api/trustee/reject")
    Call<ObjectResponseWrapper<Void>> rejectTrustee(@Body l_2 jsonObject);

    /**
     * Same path as saveTrustee, returned as a Call that can be executed only once.
     */
    @POST("/api/trustee/update")
    Call<ObjectResponseWrapper<Trustee>> updateTrustee(@Body l_2 jsonObject);
}
