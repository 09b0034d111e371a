package jobs.linkup;

import android.widget.EditText;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.SearchPanelButtonAction;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.AgreementFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;
import org.junit.Test;

/** The installer searches the devices of an agreement from its details screen. */
public class AgreementDeviceSearchTest extends LinkupTestCase {

    /** The search of the details footer asks the server for the agreement's devices. */
    @Test
    public void searchAsksForTheAgreementsDevices() {
        startApp("+4790000651", true);
        LinkupActivity linkup = openLinkup("linkup.LINKUP_INSTALLER");
        AgreementFragment agreements = awaitScreen(linkup, AgreementFragment.class);
        ((EditText) agreements.requireView().findViewById(R.id.search_text)).setText("Parkveien");
        check(linkup, clickRow(linkup, "Parkveien Borettslag"));
        AgreementDetailsFragment details = awaitScreen(linkup, AgreementDetailsFragment.class);
        // The footer of the details screen: its search button opens the search panel.
        details.binding.footer.searchButton.performClick();
        SearchPanelButtonAction panel = (SearchPanelButtonAction) details.binding.footer.searchPanel;
        panel.binding.editText.setText("A4CF125E7B");
        panel.binding.searchAction.performClick();
        check(linkup, called("GET", "/api/vx1/installer/agreements/1/search_devices?q=A4CF125E7B"));
    }
}
