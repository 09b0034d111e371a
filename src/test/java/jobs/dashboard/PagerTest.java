package jobs.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.card.SftyNowFragment;
import app.ui3.HomeCardFragment;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The dashboard pager: the SFTY-now page first, then a page per home with its card and weather. */
public class PagerTest extends DashboardTestCase {

    /** A user with one home sees the SFTY-now page and that home's card, which asks for the missing address. */
    @Test
    public void aPagePerHomeWithItsCard() {
        String phone = "+4791000001";
        signedIn(phone);
        long homeId = server.addHome(phone, "Cabin by the lake");
        DashboardActivity dashboard = openDashboard(phone);

        assertTrue(server.requests().stream().anyMatch(c -> c.path().equals("/api/vx1/home/all")
                && c.body().contains(String.valueOf(homeId))));
        assertTrue(until(() -> dashboard.getPagerAdapter().getItemCount() == 2));
        assertTrue(shows(dashboard, "Address missing"));
        List<Fragment> pages = dashboard.getSupportFragmentManager().getFragments();
        assertEquals(SftyNowFragment.class, pages.get(0).getClass());
        assertEquals(HomeCardFragment.class, pages.get(1).getClass());
        assertEquals(homeId, pages.get(1).requireArguments().getLong("extra_home_id"));
    }

    /** A home added while the user was away from the dashboard gets its page when they come back. */
    @Test
    public void aHomeAddedMeanwhileGetsItsPage() {
        String phone = "+4791000003";
        signedIn(phone);
        server.addHome(phone, "First home");
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class,
                nextScreen(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)))).setup();
        assertTrue(until(() -> controller.get().getPagerAdapter().getItemCount() == 2));

        controller.pause().stop();
        server.addHome(phone, "Second home");
        controller.restart().resume();
        assertTrue(until(() -> controller.get().getPagerAdapter().getItemCount() == 3));
    }

    /** A home with an address: its card asks for the weather there and shows it under the address. */
    @Test
    public void aHomeWithAnAddressShowsItsWeather() {
        String phone = "+4791000002";
        String token = signedIn(phone);
        long homeId = server.addHome(phone, "Town house");
        otherPhone(token, "/api/v5/home/update", "{\"home_id\":" + homeId + ",\"home\":{\"address\":\"Storgata 1\",\"city\":\"Oslo\"}}");
        DashboardActivity dashboard = openDashboard(phone);
        assertTrue(until(() -> called("GET", "/api/v5/home/" + homeId + "/weather_conditions")));
        assertTrue(shows(dashboard, "Storgata 1"));
        assertTrue(shows(dashboard, "°"));
    }
}
