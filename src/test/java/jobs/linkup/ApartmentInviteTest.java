package jobs.linkup;

import android.content.Intent;

import java.io.IOException;

import app.linkup4.AreaType;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDetailsFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.DeviceNameFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.HomeListFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.InvitationHolderFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.RequirementsFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.SelectSsidAndPassFragment;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * G11 (with G4 after it): after the requirements step of a Sense link-up, the user's MDU
 * apartment invites are offered; ignoring the last one goes on to choosing one of the user's homes.
 */
public class ApartmentInviteTest extends LinkupTestCase {

    /**
     * An installer whom another installer has added as a resident of apartment 2, on the
     * requirements step of adding a Sense to apartment 1 (which has a resident).
     */
    private LinkupActivity invitedOnRequirements(String phone) throws IOException {
        residentOf(1, "+4790000698");
        startApp(phone, true);
        String other = server.registerInstaller("+4790000699", "secret1");
        RequestBody body = RequestBody.create(MediaType.get("application/json"),
                "{\"mdu_apartment_id\":2,\"contact\":{\"f_name\":\"Ivar\",\"l_name\":\"Installer\",\"phone\":\"" + phone + "\"}}");
        Request add = new Request.Builder().url(server.baseUrl() + "api/mdu/add_contact_to_apartment")
                .header("Authorization", "Token token=\"" + other + "\"").post(body).build();
        try (Response response = new OkHttpClient().newCall(add).execute()) {
            if (!response.isSuccessful()) throw new IOException(response.toString());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkupActivity.class)
                .setAction("linkup.LINKUP_OPEN_ZONE_DETAILS")
                .putExtra("extra_mdu_group_id", 1L).putExtra("extra_mdu_address_id", 1L)
                .putExtra("extra_zone_type", AreaType.APARTMENT).putExtra("extra_zone_id", 1L);
        LinkupActivity linkup = launch(LinkupActivity.class, intent);
        ResidenceDetailsFragment residence = awaitScreen(linkup, ResidenceDetailsFragment.class);
        residence.requireView().findViewById(R.id.fragment_apartment_contacts_floating_button).performClick();
        residence.requireView().findViewById(R.id.addSense).performClick();
        awaitScreen(linkup, RequirementsFragment.class);
        return linkup;
    }

    /** G11: Next on the requirements asks the server for the invites and shows the apartment's. */
    @Test
    public void invitesAreOffered() throws IOException {
        LinkupActivity linkup = invitedOnRequirements("+4790000691");
        ((RequirementsFragment) current(linkup)).binding.buttonNext.performClick();
        check(linkup, called("POST", "/api/mdu/invitations"));
        awaitScreen(linkup, InvitationHolderFragment.class);
        check(linkup, current(linkup) instanceof InvitationHolderFragment);
        check(linkup, shows(linkup, "Parkveien Borettslag"));
    }

    /** G11: "let me in" takes the invite's apartment and goes on to the Wi-Fi name and password step. */
    @Test
    public void letMeInLeadsToTheWifiStep() throws IOException {
        LinkupActivity linkup = invitedOnRequirements("+4790000693");
        ((RequirementsFragment) current(linkup)).binding.buttonNext.performClick();
        InvitationHolderFragment invites = awaitScreen(linkup, InvitationHolderFragment.class);
        check(linkup, shows(linkup, "Parkveien Borettslag"));
        invites.requireView().findViewById(R.id.fragment_invitation_button_let_me_in).performClick();
        awaitScreen(linkup, SelectSsidAndPassFragment.class);
        check(linkup, current(linkup) instanceof SelectSsidAndPassFragment);
    }

    /** G11, G4: ignoring the invite lists the user's homes; picking one goes on to naming the device. */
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
}
