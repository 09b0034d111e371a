package jobs.linkup;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.linkup4.AreaType;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDetailsFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ZoneIssueFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.RequirementsFragment;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The details of one apartment of the agreement (and the screens reached from it). */
public class ResidenceDetailsTest extends LinkupTestCase {

    /** The residence screen of apartment 1, opened with the intent navigation.ZoneDetailsNavigation builds. */
    private ResidenceDetailsFragment openApartment(LinkupActivity[] out, String phone) {
        startApp(phone, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkupActivity.class)
                .setAction("linkup.LINKUP_OPEN_ZONE_DETAILS")
                .putExtra("extra_mdu_group_id", 1L).putExtra("extra_mdu_address_id", 1L)
                .putExtra("extra_zone_type", AreaType.APARTMENT).putExtra("extra_zone_id", 1L);
        out[0] = launch(LinkupActivity.class, intent);
        return awaitScreen(out[0], ResidenceDetailsFragment.class);
    }

    /** The apartment's details are loaded from the server and shown under its number. */
    @Test
    public void apartmentDetailsAreShown() {
        LinkupActivity[] linkup = new LinkupActivity[1];
        openApartment(linkup, "+4790000641");
        check(linkup[0], current(linkup[0]) instanceof ResidenceDetailsFragment);
        check(linkup[0], called("GET", "/api/vx1/agreements/1/installer/addresses/1/apartments"));
        check(linkup[0], shows(linkup[0], "H0101"));
    }

    /** "report an issue" in the add menu opens the zone issue screen, where the user picks a category. */
    @Test
    public void reportIssueOpensTheZoneIssueScreen() {
        LinkupActivity[] linkup = new LinkupActivity[1];
        ResidenceDetailsFragment residence = openApartment(linkup, "+4790000642");
        residence.requireView().findViewById(R.id.fragment_apartment_contacts_floating_button).performClick();
        residence.requireView().findViewById(R.id.addIssueReport).performClick();
        awaitScreen(linkup[0], ZoneIssueFragment.class);
        check(linkup[0], current(linkup[0]) instanceof ZoneIssueFragment);
        check(linkup[0], shows(linkup[0], "Zone issue add category"));
        ArrayList<View> addCategory = new ArrayList<>();
        current(linkup[0]).requireView().findViewsWithText(addCategory, "Zone issue add category", View.FIND_VIEWS_WITH_TEXT);
        addCategory.get(0).performClick();
        idle();
        Dialog categories = ShadowDialog.getLatestDialog();
        check(linkup[0], categories != null && categories.isShowing()
                && texts(categories.getWindow().getDecorView()).contains("Zone issue category dialog title"));
    }

    /** Adding a Sense to an apartment with a resident, from the add menu, starts the wizard with its requirements step. */
    @Test
    public void addSenseShowsTheRequirements() {
        residentOf(1, "+4790000653");
        LinkupActivity[] linkup = new LinkupActivity[1];
        ResidenceDetailsFragment residence = openApartment(linkup, "+4790000643");
        residence.requireView().findViewById(R.id.fragment_apartment_contacts_floating_button).performClick();
        residence.requireView().findViewById(R.id.addSense).performClick();
        awaitScreen(linkup[0], RequirementsFragment.class);
        check(linkup[0], current(linkup[0]) instanceof RequirementsFragment);
        check(linkup[0], shows(linkup[0], "Linkup wizard req batteries not inserted"));
    }
}
