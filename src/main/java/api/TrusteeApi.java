/*
 * Declares Retrofit requests for trustees, alarm contacts and follow-me contacts. Several paths
 * are declared twice, usually once as a Single for Rx flows and once as a Call to execute or
 * enqueue, and both forms send the same request. The trustee list comes back as a TrusteesResponse
 * instead of inside a wrapper.
 */
package api;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.TrusteesResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.domain.model.Contact;

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TrusteeApi {

    /**
     * getTrusteesCall posts the same path and returns the same TrusteesResponse, as a Call.
     */
    @POST("/api/trustee/list")
    Single<TrusteesResponse> getTrustees();

    /**
     * saveTrustee and updateTrustee post the same path and body; only the result shape differs.
     */
    @POST("/api/trustee/update")
    Single<ObjectResponseWrapper<Trustee>> saveTrustee(@Body JsonObject body);

    @POST("/api/vx1/alarm/add_contact")
    Single<ObjectResponseWrapper<Void>> addAlarmContact(@Body JsonObject body);

    /**
     * The help-me trustee add (same path as addAlarmContact), under the name the trustee
     * presenters call.
     */
    @POST("/api/vx1/alarm/add_contact")
    Single<ObjectResponseWrapper<Void>> addTrustee(@Body JsonObject body);

    /**
     * Returns Contact objects, not Trustee objects, in an array wrapper, and sends no body.
     */
    @POST("/api/alarm/trustees_in_trouble")
    Single<ArrayResponseWrapper<Contact>> getTrusteesInTrouble();

    @POST("/api/trustee/list")
    Call<TrusteesResponse> getTrusteesCall();

    @POST("/api/vx1/follow_me/add_contact")
    Single<ObjectResponseWrapper<Contact>> addFollowMeContact(@Body JsonObject body);

    /**
     * The trustee_id placeholder is filled from the long argument and the JsonObject is sent as
     * the body; for example, trusteeId 42 posts to update_follow_me_trustee/42.
     */
    @POST("/api/vx1/follow_me/update_follow_me_trustee/{trustee_id}")
    Single<ObjectResponseWrapper<Void>> updateFollowMeTrustee(@Path("trustee_id") long trusteeId, @Body JsonObject body);

    /**
     * A POST, so the users to look up are passed in the body rather than in the URL.
     */
    @POST("/api/registered_users")
    Call<ArrayResponseWrapper<Contact>> getRegisteredUsers(@Body JsonObject body);

    @POST("/api/trustee/new")
    Call<ArrayResponseWrapper<Trustee>> getNewTrustees(@Body JsonObject body);

    /**
     * The Call forms of accept, delete, reject and update each send one request per execute or
     * enqueue; the delete and reject paths also have Rx forms further down.
     */
    @POST("/api/trustee/accept")
    Call<ObjectResponseWrapper<Void>> acceptTrustee(@Body JsonObject body);

    @POST("/api/trustee/delete")
    Call<ObjectResponseWrapper<Void>> deleteTrustee(@Body JsonObject body);

    @POST("/api/trustee/reject")
    Call<ObjectResponseWrapper<Void>> rejectTrustee(@Body JsonObject jsonObject);

    @POST("/api/trustee/update")
    Call<ObjectResponseWrapper<Trustee>> updateTrustee(@Body JsonObject jsonObject);

    /** The trustee deletion (same path as deleteTrustee) for the Rx delete flows of the trustee lists. */
    @POST("/api/trustee/delete")
    Single<ObjectResponseWrapper<Void>> deleteTrusteeRx(@Body JsonObject body);

    /** The trustee rejection (same path as rejectTrustee) for the Rx delete flows. */
    @POST("/api/trustee/reject")
    Single<ObjectResponseWrapper<Void>> rejectTrusteeRx(@Body JsonObject body);

    /** The trustees in trouble (the trustees_in_trouble call). */
    default Single<ArrayResponseWrapper<Contact>> fetchTrusteeInTroubleListRx() {
        return getTrusteesInTrouble();
    }
}
