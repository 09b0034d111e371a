package jobs.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.settings.TrusteesActivity;
import com.solvedor.com.presentation.view.trustees.TrusteeRequestHandlerActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The trustees list and answering a trustee request. */
public class TrusteesTest extends PeopleCase {

    /** Kari (registered) asks the signed-in user to be her trustee; the user opens the trustees screen. */
    private TrusteesActivity requestFromKari(String me, String kariPhone) {
        startSignedIn(me);
        String kari = server.registerUser(kariPhone, "secret1", "Kari", "Nordmann");
        // The request is sent with the value registerUser gave back for Kari, so it comes from
        // her, and its list names the signed-in number as the person asked.
        otherPhone(kari, "/api/trustee/new",
                "{\"type\":\"sms\",\"list\":[{\"phone\":\"" + me + "\",\"f_name\":\"Ola\",\"l_name\":\"Hansen\"}]}");
        TrusteesActivity screen = open(TrusteesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrusteesActivity.class));
        // The assertion needs await to report that Kari's name reached the window before the
        // screen is handed back, so callers can search for her row straight away.
        assertTrue(await(() -> texts(screen.getWindow().getDecorView()).contains("Kari Nordmann")));
        return screen;
    }

    private static View kariRow(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.fragment_trustees_list);
        // Only the children the RecyclerView has currently laid out are searched, so a row
        // scrolled out of view would not be found here.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains("Kari Nordmann")) return row;
        }
        // Failing here ends the test with a plain assertion error rather than a null row.
        throw new AssertionError("no row for Kari");
    }

    /** The requests waiting for me are listed (POST /api/trustee/list) with the status to approve. */
    @Test
    public void listShowsRequestsForMe() {
        TrusteesActivity screen = requestFromKari("+4791000001", "+4791000002");
        assertTrue(called("POST", "/api/trustee/list"));
        assertTrue(texts(kariRow(screen)).contains("Status pending for approve"));
    }

    /** Approve on the list row accepts the request: POST /api/trustee/accept. */
    @Test
    public void approveOnTheListAcceptsTheRequest() {
        TrusteesActivity screen = requestFromKari("+4791000011", "+4791000012");
        kariRow(screen).findViewById(R.id.item_trustee_iv_approve).performClick();
        assertTrue(called("POST", "/api/trustee/accept"));
        // trustee takes Kari's number first and the signed-in number second, and the stored
        // record's status must change to accepted.
        assertTrue(await(() -> "accepted".equals(trustee("+4791000012", "+4791000011").get("status").getAsString())));
    }

    /** Tapping the request opens TrusteeRequestHandlerActivity; reject there: POST /api/trustee/reject. */
    @Test
    public void rejectOnTheRequestScreen() {
        TrusteesActivity screen = requestFromKari("+4791000021", "+4791000022");
        // Clicking the row itself, not its approve icon, starts the request screen instead of
        // accepting.
        kariRow(screen).performClick();
        Intent next = nextScreen(screen);
        assertEquals(TrusteeRequestHandlerActivity.class.getName(), next.getComponent().getClassName());
        // The request screen is opened with the very Intent the list started, so it gets whatever
        // that Intent carries.
        TrusteeRequestHandlerActivity request = open(TrusteeRequestHandlerActivity.class, next);
        assertTrue(texts(request.getWindow().getDecorView()).contains("Kari Nordmann"));
        request.findViewById(R.id.activity_trustee_request_handler_btn_reject).performClick();
        assertTrue(called("POST", "/api/trustee/reject"));
        // After a reject the server must hold no record for the pair; the message string is built
        // before waiting, so on failure it shows the record as it was just before the wait.
        assertTrue("server " + trustee("+4791000022", "+4791000021"), await(() -> trustee("+4791000022", "+4791000021") == null));
        // The request screen must close itself once the reject has gone through.
        assertTrue(await(request::isFinishing));
    }
}
