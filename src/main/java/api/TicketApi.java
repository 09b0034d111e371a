/*
 * Declares Retrofit requests to create a support ticket from the app and to read ticket messages
 * page by page.
 */
package api;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.response.tickets.TicketData;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.PagedResponseWrapper;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TicketApi {

    @POST("/api/vx1/tickets/app_ticket")
    Single<ObjectResponseWrapper<Void>> createAppTicket(@Body JsonObject body);

    /**
     * page and limit are primitive ints, so both are always sent as query parameters; for example,
     * page 2 with limit 20 gives ?page=2&limit=20.
     */
    @GET("/api/vx1/tickets/app_messages")
    Single<PagedResponseWrapper<TicketData>> getAppMessages(@Query("page") int page, @Query("limit") int limit);

    /** A page of the user's support tickets (the app_messages call). */
    default Single<PagedResponseWrapper<TicketData>> fetchTickets(int page, int limit) {
        return getAppMessages(page, limit);
    }
}
