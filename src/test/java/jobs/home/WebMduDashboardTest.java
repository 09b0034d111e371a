/*
 * Checks that opening the MDU web dashboard with agreement id 5 asks the server for a temporary
 * session for MDU group 5. The web view then loads that group's dashboard page from the server's
 * base URL.
 */
package jobs.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.settings.WebMduDashboardActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The MDU web dashboard. */
public class WebMduDashboardTest extends HomeTestCase {

    /** A temporary session for the MDU group is asked for and its page is opened in the web view. */
    @Test
    public void opensTheDashboardPageOfATemporarySession() {
        token = signedIn("+4791000017");
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebMduDashboardActivity.class).putExtra("extra_agreement_id", 5L);
        WebMduDashboardActivity screen = launch(WebMduDashboardActivity.class, intent);
        assertTrue(calledByMe("POST", "/api/vx1/temporary_session"));
        // The agreement id 5 passed as an extra is sent as the group id of the session request.
        assertTrue(lastBody("POST", "/api/vx1/temporary_session").contains("mdu_group_id=5"));
        WebView web = screen.findViewById(R.id.web_view);
        // Polled, since the page loads only after the session reply; startsWith lets more query
        // parameters follow group=5.
        assertTrue(await(() -> {
            String url = Shadows.shadowOf(web).getLastLoadedUrl();
            return url != null && url.startsWith(server.baseUrl() + "pages/mdu_dashboard?group=5");
        }));
    }
}
