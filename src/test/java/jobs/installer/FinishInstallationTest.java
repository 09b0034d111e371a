package jobs.installer;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.binding.IncidentDetailsBinding;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** From the report page of an agreement the installer runs the installation report again. */
public class FinishInstallationTest extends InstallerTestCase {

    /**
     * count matches by prefix, so any query string after this path still counts.
     */
    private static final String FINISH = "/api/vx1/agreements/1/installation_report/finish_installation";
    private static final String REPORT = "/api/vx1/agreements/1/installation_report/active";

    /** Opening an agreement reads its report but does not finish the installation. */
    @Test
    public void openingTheAgreementDoesNotFinishIt() {
        // The one-element array lets openAgreement hand back the activity while it returns the
        // details fragment.
        LinkupActivity[] linkup = new LinkupActivity[1];
        long finished = count("POST", FINISH), reports = count("GET", REPORT);
        openAgreement(linkup, "+4790000732");
        check(linkup[0], await(() -> count("GET", REPORT) > reports));
        // Lets pending work run before the finish count is compared, so a finish call queued after
        // the report load would be counted.
        idle();
        check(linkup[0], count("POST", FINISH) == finished);
    }

    /** The report step's re-run asks first, then finishes the installation and reloads the report. */
    @Test
    public void rerunFinishesTheInstallationAndReloadsTheReport() {
        LinkupActivity[] linkup = new LinkupActivity[1];
        AgreementDetailsFragment details = openAgreement(linkup, "+4790000731");
        // zoneCard swipes the report card's pager to page type 4 first, because the step buttons
        // are only on that page.
        zoneCard(linkup[0], details).statusToggleGroup.findViewById(R.id.report).performClick();
        IncidentDetailsBinding report = section(details, IncidentDetailsBinding.class);
        check(linkup[0], report != null);
        // These baselines come after the screen and its section have loaded, so the report loads
        // from opening the agreement are not counted.
        long finished = count("POST", FINISH), reports = count("GET", REPORT);
        report.secondaryButton.performClick();
        // The finish call is only expected after the confirmation dialog is accepted, so the test
        // waits for the dialog to show before pressing its positive button.
        check(linkup[0], await(() -> frame() && ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both counts must rise: a new finish POST, and a reload of the active report.
        check(linkup[0], await(() -> frame() && count("POST", FINISH) > finished && count("GET", REPORT) > reports));
    }
}
