package jobs.installer;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;
import org.junit.Test;

/** The details of an agreement: its report card's pages and the zones to follow up. */
public class AgreementDetailsTest extends InstallerTestCase {

    /** The agreement asks for Sense and WLD progress, so the report card has both progress pages. */
    @Test
    public void progressPagesAreShown() {
        LinkupActivity[] linkup = new LinkupActivity[1];
        AgreementDetailsFragment details = openAgreement(linkup, "+4790000761");
        check(linkup[0], reportPage(details, 2) != null && reportPage(details, 3) != null);
    }

    /** The follow-up step lists the apartment with an open zone issue. */
    @Test
    public void followUpListsTheZoneWithAnIssue() {
        String other = server.registerInstaller("+4790000769", "secret1");
        otherPhone(other, "/api/vx1/installer/agreements/1/zone_comments", "{\"mdu_apartment_id\":4,\"category\":\"zone_issue_category_apartment_1\"}");
        LinkupActivity[] linkup = new LinkupActivity[1];
        AgreementDetailsFragment details = openAgreement(linkup, "+4790000762");
        zoneCard(linkup[0], details).statusToggleGroup.findViewById(R.id.follow).performClick();
        RecyclerView list = details.requireView().findViewById(R.id.mainRecycler);
        check(linkup[0], await(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return frame() && texts(list).contains("H0202");
        }));
    }
}
