package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.support_tickets.NewSupportTicketActivity;
import com.solvedor.com.presentation.view.support_tickets.NewSupportTicketFragment;
import org.junit.Test;

/** N2: a new support ticket. */
public class NewTicketTest extends AccountTestCase {

    /** N2: the typed message is sent as a ticket of the user and the screen closes. */
    @Test
    public void sendsTheMessage() {
        signedIn("+4790000821");
        startApp();
        NewSupportTicketActivity screen = launch(NewSupportTicketActivity.class, new Intent());
        Fragment host = screen.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        NewSupportTicketFragment ticket = (NewSupportTicketFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ticket.binding.editMessage.setText("The smoke sensor beeps at night");
        idle();
        ticket.binding.arrowIcon.performClick();
        assertTrue(called("POST", "/api/vx1/tickets/app_ticket"));
        assertTrue(await(() -> server.table("tickets").stream()
                .anyMatch(t -> "The smoke sensor beeps at night".equals(t.get("message").getAsString()))));
        assertTrue(await(screen::isFinishing));
    }
}
