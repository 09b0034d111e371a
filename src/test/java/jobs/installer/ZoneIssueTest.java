package jobs.installer;

import androidx.databinding.DataBindingUtil;

import app.binding.InvitationFormBinding;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDetailsFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ZoneIssueFragment;
import org.junit.Test;

/** The installer reports an issue in an apartment. */
public class ZoneIssueTest extends InstallerTestCase {

    /** A category picked from the list and a comment are sent as the apartment's zone issue. */
    @Test
    public void issueIsSentWithItsCategory() {
        LinkupActivity[] linkup = new LinkupActivity[1];
        ResidenceDetailsFragment residence = openApartment(linkup, "+4790000771");
        // The floating button opens the actions, and addIssueReport is one of them.
        residence.requireView().findViewById(R.id.fragment_apartment_contacts_floating_button).performClick();
        residence.requireView().findViewById(R.id.addIssueReport).performClick();
        ZoneIssueFragment issue = awaitScreen(linkup[0], ZoneIssueFragment.class);
        InvitationFormBinding form = DataBindingUtil.getBinding(issue.requireView());
        form.inputText.setText("Tenant away until May");
        form.infoText.performClick();
        // pick finds the dialog by its tag, taps the row showing this text and presses OK.
        pick(linkup[0], "ISSUE_CATEGORY", "Zone issue category apartment 2");
        // The send button is enabled only after the form is ready, so the test waits for that
        // before sending.
        check(linkup[0], await(() -> form.actionButton.isEnabled()));
        form.actionButton.performClick();
        // The server stores the category as its key rather than the label shown. The zone is 1
        // because openApartment opens apartment 1.
        check(linkup[0], await(() -> server.table("zone_comments").stream().anyMatch(z -> z.get("_zone").getAsLong() == 1
                && "zone_issue_category_apartment_2".equals(z.get("category").getAsString())
                && "Tenant away until May".equals(z.get("comment").getAsString()))));
    }
}
