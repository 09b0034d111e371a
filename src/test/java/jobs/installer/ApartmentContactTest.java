/*
 * Checks adding and removing apartment residents in the installer flow. openNewResident opens a
 * residence, taps the floating button and then the add-contact entry, and waits for the contact
 * form. The tests fill the form's fields and tap its submit layout. Results are checked in the
 * server's requests and pre_contacts table and on the residence screen.
 */
package jobs.installer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ApartmentContactFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDetailsFragment;
import org.junit.Test;

/** The installer adds a resident to an apartment. */
public class ApartmentContactTest extends InstallerTestCase {

    private ApartmentContactFragment openNewResident(LinkupActivity[] linkup, String phone) {
        ResidenceDetailsFragment residence = openApartment(linkup, phone);
        // The floating button is tapped first so that the add-contact entry is there to click.
        residence.requireView().findViewById(R.id.fragment_apartment_contacts_floating_button).performClick();
        residence.requireView().findViewById(R.id.addContact).performClick();
        // Returns only once the contact form is the screen shown.
        return awaitScreen(linkup[0], ApartmentContactFragment.class);
    }

    /** Name and phone filled in, the resident is added on the server; the residence, back on screen, lists them. */
    @Test
    public void residentIsAddedToTheApartment() {
        LinkupActivity[] linkup = new LinkupActivity[1];
        ApartmentContactFragment contact = openNewResident(linkup, "+4790000741");
        contact.binding.firstNameField.setText("Kari");
        contact.binding.lastNameField.setText("Nordmann");
        contact.binding.phoneField.setText("41234567");
        // This layout serves as the form's submit control.
        contact.binding.linearLayout6.performClick();
        // The local number 41234567 is expected to go out as +4741234567, so the form adds the +47
        // country prefix before sending.
        check(linkup[0], await(() -> server.requests().stream().anyMatch(c -> c.path().equals("/api/mdu/add_contact_to_apartment")
                && c.body().contains("\"f_name\":\"Kari\"") && c.body().contains("\"phone\":\"+4741234567\""))));
        check(linkup[0], server.table("pre_contacts").stream().anyMatch(p -> "Nordmann".equals(p.get("l_name").getAsString())));
        // After a successful add the residence screen comes back, and only then is its list
        // checked for the new name.
        awaitScreen(linkup[0], ResidenceDetailsFragment.class);
        check(linkup[0], shows(linkup[0], "Kari Nordmann"));
    }

    /** A resident without the app, swiped off the residence's list, is removed from the apartment on the server. */
    @Test
    public void residentWithoutTheAppIsRemoved() {
        // Another installer adds the resident to apartment 2 before this installer starts, so the
        // row is already on the server when that apartment's list loads.
        otherPhone(server.registerInstaller("+4790000744", "secret1"), "/api/mdu/add_contact_to_apartment",
                "{\"mdu_apartment_id\":2,\"contact\":{\"f_name\":\"Ola\",\"l_name\":\"Hansen\",\"phone\":\"+4792345601\"}}");
        LinkupActivity[] linkup = new LinkupActivity[1];
        startInstaller("+4790000743");
        RecyclerView list = openApartment(linkup, 2L).requireView().findViewById(R.id.fragment_apartment_contacts_recycler_view);
        View[] row = new View[1];
        // row[0] carries the found row out of the polled lambda so it can be swiped.
        check(linkup[0], await(() -> frame() && (row[0] = rowOf(list, "Ola Hansen")) != null));
        swipeLeft(list, row[0]);
        // The removal is checked by the resident's phone, which should no longer be in
        // pre_contacts.
        check(linkup[0], await(() -> frame() && server.table("pre_contacts").stream().noneMatch(p -> "+4792345601".equals(p.get("phone").getAsString()))));
    }

    /** Without a last name nothing is sent and the user is asked to fill in every field. */
    @Test
    public void missingNameIsRefused() {
        LinkupActivity[] linkup = new LinkupActivity[1];
        ApartmentContactFragment contact = openNewResident(linkup, "+4790000742");
        contact.binding.firstNameField.setText("Kari");
        contact.binding.phoneField.setText("41234567");
        // The request count is taken before the click and compared after it, so earlier posts
        // don't matter and only a new request would fail the check.
        long sent = count("POST", "/api/mdu/add_contact_to_apartment");
        contact.binding.linearLayout6.performClick();
        // The last name was left empty, which the form refuses.
        check(linkup[0], shows(linkup[0], "Please fill in all required fields"));
        check(linkup[0], count("POST", "/api/mdu/add_contact_to_apartment") == sent);
    }
}
