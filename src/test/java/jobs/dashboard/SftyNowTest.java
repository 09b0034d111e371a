package jobs.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.card.SftyNowCard;
import app.cards.HomeCard;
import app.installer.report.AdapterDiffCallback;
import com.google.gson.Gson;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import com.solvedor.com.presentation.view.sftynow.SftyNowWebViewActivity;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import java.util.List;
import org.junit.Test;

/** The SFTY-now page shows the server's app cards: the add-device card opens the link-up; cards close, open their link or act. */
public class SftyNowTest extends DashboardTestCase {

    /** A user without a home gets the add-device card; its button opens the device link-up. */
    @Test
    public void addDeviceCardOpensTheLinkup() {
        DashboardActivity dashboard = openDashboard("+4791000005");
        assertTrue(called("GET", "/api/v1/appcards"));
        assertTrue(shows(dashboard, "Add a device"));
        View button = clickable(find(dashboard.getWindow().getDecorView(), "Add device"));
        assertNotNull(button);
        button.performClick();
        Intent next = nextScreenAfterClick(dashboard);
        assertEquals(LinkupActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Closing the add-device card closes it at the server (POST /api/v1/appcards/close) and takes it off the page. */
    @Test
    public void closingTheAddDeviceCard() {
        DashboardActivity dashboard = openDashboard("+4791000006");
        card(dashboard, "Add a device").findViewById(R.id.close_container).performClick();
        assertTrue(until(() -> called("POST", "/api/v1/appcards/close")
                && find(dashboard.getWindow().getDecorView(), "Add a device") == null));
    }

    /** A web card the server's admin gave me opens its link in the SFTY-now web view, and closes. */
    @Test
    public void webCardOpensItsLinkAndCloses() {
        String me = "+4791000007";
        String link = server.baseUrl() + "pages/winter-tips";
        signedIn(me);
        otherPhone(server.adminToken(), "/admin/appcards", "{\"phone\":\"" + me + "\",\"card_type\":\"news\",\"title\":\"Winter tips\","
                + "\"button\":\"Read more\",\"link\":\"" + link + "\",\"can_be_closed\":true}");
        DashboardActivity dashboard = openDashboard(me);
        card(dashboard, "Winter tips").findViewById(R.id.button).performClick();
        Intent next = nextScreenAfterClick(dashboard);
        assertEquals(SftyNowWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getStringExtra("extra_sfty_now_link"));
        card(dashboard, "Winter tips").findViewById(R.id.close_container).performClick();
        assertTrue(until(() -> server.table("appcards").stream().anyMatch(c -> c.has("link") && c.get("_closed").getAsBoolean())));
    }

    /** Under the admin's homes title card, my home's card acts: "go there" opens the home's details. */
    @Test
    public void homeCardOpensTheHomeDetails() {
        String me = "+4791000008";
        signedIn(me);
        long home = server.addHome(me, "Seaside flat");
        otherPhone(server.adminToken(), "/admin/appcards", "{\"phone\":\"" + me + "\",\"card_type\":\"native_card_homes_title\",\"title\":\"My homes\"}");
        DashboardActivity dashboard = openDashboard(me);
        card(dashboard, "Seaside flat").findViewById(R.id.button_go_there).performClick();
        Intent next = nextScreenAfterClick(dashboard);
        assertEquals(HomeDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(home, next.getLongExtra("extra_home_id", -1));
    }

    /** The card (a row of the SFTY-now list) that shows this text, once the user has scrolled the list to it. */
    private static View card(DashboardActivity dashboard, String text) {
        View[] row = new View[1];
        assertTrue(text, until(() -> {
            if ((row[0] = find(dashboard.getWindow().getDecorView(), text)) != null) return true;
            RecyclerView list = cards(dashboard.getWindow().getDecorView());
            if (list != null) list.scrollBy(0, 200);
            return false;
        }));
        while (!(row[0].getParent() instanceof RecyclerView)) row[0] = (View) row[0].getParent();
        return row[0];
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static View clickable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View p ? p : null) {
            if (v.hasOnClickListeners()) return v;
        }
        return null;
    }

    /** A home card built again from the server's next answer is the same row of the card list, not a removal and an insertion. */
    @Test
    public void homeCardBuiltAgainIsTheSameRow() {
        String json = "{\"id\":7,\"home_id\":3,\"home_title\":\"Cabin\",\"on_dashboard\":true,\"mdu_apartment_id\":1000}";
        HomeCard first = new HomeCard(new Gson().fromJson(json, SftyNowCard.class));
        HomeCard again = new HomeCard(new Gson().fromJson(json, SftyNowCard.class));
        assertTrue(new AdapterDiffCallback(List.of(first), List.of(again)).areItemsTheSame(0, 0));
    }
}
