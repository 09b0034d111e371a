package jobs.account;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solvedor.com.presentation.view.support_tickets.SupportTicketChainActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;

/** The support ticket messages. */
public class TicketsTest extends AccountTestCase {

    /** A ticket the user sent earlier is listed in the ticket chain. */
    @Test
    public void chainListsTheUsersTickets() throws Exception {
        String token = signedIn("+4790000701");
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/vx1/tickets/app_ticket")
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create("{\"message\":\"The sensor in the hall is offline\"}", MediaType.get("application/json")))
                .build()).execute()) {
            assertTrue(r.isSuccessful());
        }
        startApp();
        SupportTicketChainActivity chain = launch(SupportTicketChainActivity.class, new Intent());
        assertTrue(called("GET", "/api/vx1/tickets/app_messages"));
        // The rows come with the answer; the list is laid out as the window would lay it out.
        androidx.recyclerview.widget.RecyclerView items = chain.binding.itemsList;
        await(() -> items.getAdapter().getItemCount() > 0);
        AccountScreens.layOut(items);
        assertTrue(await(() -> texts(chain.getWindow().getDecorView()).contains("The sensor in the hall is offline")));
    }
}
