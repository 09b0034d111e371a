package jobs.linkup;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.JsonObject;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.WrapContentViewPager;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.AddingDeviceWayFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.DeviceNameFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.HomeListFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.InsertBatteriesFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.InvitationHolderFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.RequirementsFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.SelectSsidAndPassFragment;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.ConscryptMode;

/**
 * After the requirements step of a Sense link-up, the user's MDU
 * apartment invites are offered; ignoring the last one goes on to choosing one of the user's homes.
 * Without invites, the homes are offered at once.
 */
@ConscryptMode(ConscryptMode.Mode.OFF) // the device stand-in serves TLS from this JVM, with the JDK's provider
public class ApartmentInviteTest extends SenseDeviceTestCase {

    /**
     * A user whom an installer has added as a resident of apartment 2, on the requirements step of
     * adding a Sense (the add-device screen's Sense choice).
     */
    private LinkupActivity invitedOnRequirements(String phone) throws IOException {
        startApp(phone, false);
        String other = server.registerInstaller("+4790000699", "secret1");
        RequestBody body = RequestBody.create(MediaType.get("application/json"),
                "{\"mdu_apartment_id\":2,\"contact\":{\"f_name\":\"Ivar\",\"l_name\":\"Installer\",\"phone\":\"" + phone + "\"}}");
        Request add = new Request.Builder().url(server.baseUrl() + "api/mdu/add_contact_to_apartment")
                .header("Authorization", "Token token=\"" + other + "\"").post(body).build();
        try (Response response = new OkHttpClient().newCall(add).execute()) {
            if (!response.isSuccessful()) throw new IOException(response.toString());
        }
        LinkupActivity linkup = openLinkup("linkup.LINKUP_BASE");
        awaitScreen(linkup, AddingDeviceWayFragment.class).requireView().findViewById(R.id.fragment_add_new_home_gateway_container).performClick();
        awaitScreen(linkup, RequirementsFragment.class);
        return linkup;
    }

    /** Next on the requirements asks the server for the invites and shows the apartment's. */
    @Test
    public void invitesAreOffered() throws IOException {
        LinkupActivity linkup = invitedOnRequirements("+4790000691");
        ((RequirementsFragment) current(linkup)).binding.buttonNext.performClick();
        check(linkup, called("POST", "/api/mdu/invitations"));
        awaitScreen(linkup, InvitationHolderFragment.class);
        check(linkup, current(linkup) instanceof InvitationHolderFragment);
        check(linkup, shows(linkup, "Parkveien Borettslag"));
    }

    /**
     * "let me in" takes the invite's apartment and goes on to the Wi-Fi name and password
     * step; the run configures the Sense with the token asked for that invitation, so the Sense
     * reaches the server in the invitation's apartment and the run's log is sent.
     */
    @Test
    public void letMeInLinksUpTheSenseInTheApartment() throws IOException {
        processLifecycle();
        grantLinkupPermissions();
        phoneOn("HomeWifi");
        LinkupActivity linkup = invitedOnRequirements("+4790000693");
        ((RequirementsFragment) current(linkup)).binding.buttonNext.performClick();
        InvitationHolderFragment invites = awaitScreen(linkup, InvitationHolderFragment.class);
        check(linkup, shows(linkup, "Parkveien Borettslag"));
        invites.requireView().findViewById(R.id.fragment_invitation_button_let_me_in).performClick();
        SelectSsidAndPassFragment wifi = awaitScreen(linkup, SelectSsidAndPassFragment.class);
        ((EditText) wifi.requireView().findViewById(R.id.fragment_wifi_password_edit_text_password)).setText("secret123");
        joinAccessPoint(linkup, wifi, device.apSsid());
        check(linkup, awaitRun(() -> !device.apOn() && device.configuredToken() != null));
        String token = device.configuredToken();
        phoneOn("HomeWifi");
        check(linkup, awaitRun(() -> server.table("linkup_logs").stream().anyMatch(l -> l.toString().contains(token))));
        JsonObject sense = server.table("imps").stream().filter(i -> token.equals(i.get("setup_token").getAsString())).findFirst().get();
        check(linkup, server.table("apartments").stream().anyMatch(a -> a.get("id").getAsLong() == 2 && a.get("home_id").equals(sense.get("home_id"))));
    }

    /** Ignoring the invite lists the user's homes; picking one goes on to naming the device. */
    @Test
    public void ignoringTheInviteLeadsToTheHomes() throws IOException {
        LinkupActivity linkup = invitedOnRequirements("+4790000692");
        server.addHome("+4790000692", "Hytta");
        ((RequirementsFragment) current(linkup)).binding.buttonNext.performClick();
        InvitationHolderFragment invites = awaitScreen(linkup, InvitationHolderFragment.class);
        check(linkup, shows(linkup, "Parkveien Borettslag"));
        invites.requireView().findViewById(R.id.fragment_invitation_button_ignore).performClick();
        awaitScreen(linkup, HomeListFragment.class);
        check(linkup, current(linkup) instanceof HomeListFragment);
        check(linkup, clickRow(linkup, "Hytta"));
        awaitScreen(linkup, DeviceNameFragment.class);
        check(linkup, current(linkup) instanceof DeviceNameFragment);
    }

    /** The invites' pager is as tall as the page it opens on, also when that is not its first page. */
    @Test
    public void thePagerTakesTheHeightOfItsCurrentPage() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        WrapContentViewPager pager = pagerOfTwoPages(screen);
        pager.setCurrentItem(1);
        screen.setContentView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        idle();
        assertEquals(200, pager.getHeight());
    }

    /** Turning to a taller invite page grows the pager to that page's height. */
    @Test
    public void thePagerFollowsThePageTurnedTo() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        WrapContentViewPager pager = pagerOfTwoPages(screen);
        screen.setContentView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        idle();
        pager.setCurrentItem(1, false);
        idle();
        assertEquals(200, pager.getHeight());
    }

    /** A wrap-content pager whose second page is twice as tall as its first (100 and 200 px). */
    private static WrapContentViewPager pagerOfTwoPages(Activity screen) {
        WrapContentViewPager pager = new WrapContentViewPager(screen);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                page.setMinimumHeight(100 * (position + 1));
                container.addView(page);
                return page;
            }
        });
        return pager;
    }

    /** Without invites, Next on the requirements lists the user's homes; the device's token is asked for the one picked. */
    @Test
    public void withoutInvitesTheHomeIsPicked() {
        grantLinkupPermissions();
        backCamera();
        startApp("+4790000694", false);
        long home = server.addHome("+4790000694", "Hytta");
        LinkupActivity linkup = openLinkup("linkup.LINKUP_BASE");
        awaitScreen(linkup, AddingDeviceWayFragment.class).requireView().findViewById(R.id.fragment_add_new_home_gateway_container).performClick();
        awaitScreen(linkup, RequirementsFragment.class).binding.buttonNext.performClick();
        awaitScreen(linkup, HomeListFragment.class);
        check(linkup, clickRow(linkup, "Hytta"));
        awaitScreen(linkup, DeviceNameFragment.class);
        check(linkup, clickRow(linkup, "default device name"));
        awaitScreen(linkup, InsertBatteriesFragment.class).binding.actionButton.performClick();
        check(linkup, await(() -> server.requests().stream().anyMatch(c -> c.path().startsWith("/api/v5/imp/token") && c.body().contains("\"home_id\":" + home))));
    }
}
