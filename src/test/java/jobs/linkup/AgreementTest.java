/*
 * Tests that an installer searches the agreements by typed text and opens one. Each test checks
 * that the matching server calls were made and what the screen shows.
 */
package jobs.linkup;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.AgreementFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;
import org.junit.Test;

/** The installer searches the agreements of the installer groups and opens one. */
public class AgreementTest extends LinkupTestCase {

    /** Typing in the search field asks the server and lists the matching agreement. */
    @Test
    public void searchListsTheAgreement() {
        // The true flag signs in as an installer, the same call startInstaller makes.
        startApp("+4790000621", true);
        LinkupActivity linkup = openLinkup("linkup.LINKUP_INSTALLER");
        AgreementFragment agreements = awaitScreen(linkup, AgreementFragment.class);
        ((EditText) agreements.requireView().findViewById(R.id.search_text)).setText("Parkveien");
        // The search sends the typed text "Parkveien" as the query parameter.
        check(linkup, called("GET", "/api/vx1/agreements/installer/search_installer_groups?query=Parkveien"));
        check(linkup, shows(linkup, "Parkveien Borettslag"));
    }

    /** Tapping the agreement opens its details, loaded from the server. */
    @Test
    public void tappingTheAgreementOpensItsDetails() {
        startApp("+4790000622", true);
        LinkupActivity linkup = openLinkup("linkup.LINKUP_INSTALLER");
        AgreementFragment agreements = awaitScreen(linkup, AgreementFragment.class);
        ((EditText) agreements.requireView().findViewById(R.id.search_text)).setText("Parkveien");
        // clickRow returns whether a row with this text was found and tapped.
        check(linkup, clickRow(linkup, "Parkveien Borettslag"));
        awaitScreen(linkup, AgreementDetailsFragment.class);
        // Opening the details loads three things for agreement 1: its info, its zone statistics
        // and its active installation report.
        check(linkup, called("GET", "/api/vx1/agreements/1/installer/agreement_info"));
        check(linkup, called("GET", "/api/vx1/agreements/1/zone_stats"));
        check(linkup, called("GET", "/api/vx1/agreements/1/installation_report/active"));
    }
}
