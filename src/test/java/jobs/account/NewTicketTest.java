/*
 * Covers the new support ticket screen, whose form sits inside a navigation host. Each test takes
 * the fragment currently shown in the host's child fragment manager and drives it through its
 * binding. A message typed and sent with the arrow icon must land in the server's tickets table,
 * and the screen must then finish. The divider control starts the add-device flow: it either
 * reports that the user has no device, or it opens a picker, and the id of the device picked there
 * must appear in the ticket request body.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.CountrySelectionDialog;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.support_tickets.NewSupportTicketActivity;
import com.solvedor.com.presentation.view.support_tickets.NewSupportTicketFragment;
import org.junit.Test;

/** A new support ticket. */
public class NewTicketTest extends AccountTestCase {

    /** The typed message is sent as a ticket of the user and the screen closes. */
    @Test
    public void sendsTheMessage() {
        signedIn("+4790000821");
        startApp();
        NewSupportTicketActivity screen = launch(NewSupportTicketActivity.class, new Intent());
        Fragment host = screen.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        // The form lives inside the navigation host, so it is reached as the host's primary
        // navigation fragment and not as a fragment of the activity.
        NewSupportTicketFragment ticket = (NewSupportTicketFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ticket.binding.editMessage.setText("The smoke sensor beeps at night");
        idle();
        ticket.binding.arrowIcon.performClick();
        assertTrue(called("POST", "/api/vx1/tickets/app_ticket"));
        assertTrue(await(() -> server.table("tickets").stream()
                .anyMatch(t -> "The smoke sensor beeps at night".equals(t.get("message").getAsString()))));
        // The screen finishing after the send marks the end of the ticket flow.
        assertTrue(await(screen::isFinishing));
    }

    /** "add device" with no device in the user's homes says so instead of opening an empty picker. */
    @Test
    public void noDeviceToPickIsSaid() {
        signedIn("+4790000823");
        startApp();
        NewSupportTicketActivity screen = launch(NewSupportTicketActivity.class, new Intent());
        Fragment host = screen.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        NewSupportTicketFragment ticket = (NewSupportTicketFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The user here owns no device, so clicking the add-device control must show a message and
        // not open a picker.
        ticket.binding.divider.performClick();
        assertTrue(await(() -> texts(screen.getWindow().getDecorView()).contains("Ticket havent any device")));
    }

    /** "add device" offers the user's devices; the one picked is sent with the ticket. */
    @Test
    public void sendsThePickedDevice() throws Exception {
        // ownSense returns the id of the user's device; the same number must later appear as
        // imp_id in the request body.
        long impId = ownSense("+4790000822");
        startApp();
        NewSupportTicketActivity screen = launch(NewSupportTicketActivity.class, new Intent());
        Fragment host = screen.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        NewSupportTicketFragment ticket = (NewSupportTicketFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ticket.binding.divider.performClick();
        idle();
        // The picker is found under the tag NewSupportTicketFragment in the parent fragment
        // manager, and its list and OK button use the country dialog's view ids.
        CountrySelectionDialog<?> picker = (CountrySelectionDialog<?>) ticket.getParentFragmentManager().findFragmentByTag("NewSupportTicketFragment");
        RecyclerView devices = picker.contentView.findViewById(R.id.dialog_fragment_country_list);
        View row = devices.getChildAt(0);
        // A down event at time 0 and an up event at time 50 at the same point select the first row
        // the way a finger tap does, in place of performClick.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // The OK button confirms the choice, and idle then lets the dialog's work settle before
        // the message is typed.
        picker.contentView.findViewById(R.id.dialog_fragment_country_button_ok).performClick();
        idle();
        ticket.binding.editMessage.setText("The Hall sensor beeps at night");
        idle();
        ticket.binding.arrowIcon.performClick();
        // Matches on the raw requests because the device id is checked in the sent body: the path
        // must start with the ticket endpoint, and the body must contain "imp_id": followed
        // directly by the id, with no space after the colon.
        assertTrue(await(() -> server.requests().stream().anyMatch(c -> c.path().startsWith("/api/vx1/tickets/app_ticket")
                && c.body().contains("\"imp_id\":" + impId))));
    }
}
